/*
 * Shows a bottom popup offering cancel, share to a WeChat chat, or share to WeChat Moments, and
 * sends the share as a WeChat webpage message. The constructor builds the popup and wires its
 * buttons without showing it; showAtLocation displays it over the anchor view. Each share button
 * first records the target scene and then calls getBitmap, which finds a thumbnail and passes it
 * to showShare. showShare builds the message from the title, text and URL given to setShareParam,
 * so those should be set before the user taps a share button. The listener and the dismiss run
 * only once a bitmap exists.
 */
package dratenia.app.com.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import dratenia.app.com.R;
import dratenia.app.com.util.Utils;

public class SharePopupWindow {
    /**
     * 微信分享接口
     */
    private IWXAPI api;
    /**
     * 缩略图大小
     */
    private final static int THUMB_SIZE = 150;

    /**
     * Called after a share request has gone out with a thumbnail; a null listener is skipped.
     */
    private OnShareyClickListener Listener;

    private String title;
    private String text;
    private String imageUrl;
    /**
     * Public and cached: once set here or by getBitmap, every later share reuses it.
     */
    public Bitmap bitmap;
    private String ImagePath;
    private String shareUrl;

    BasePopupWindow mPopupWindow;
    private View view;
    /**
     * Starts as the chat scene; each share button overwrites it before getBitmap, and showShare
     * reads it when building the request.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;

    private static final int REFRESH_COMPLETE = 1;

    static Bitmap urlBitmap;

    /**
     * The anchor view is kept for showAtLocation; the popup is built now but stays hidden until
     * that call.
     */
    public SharePopupWindow(Activity context, View view) {
        this.view = view;
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        showSharePopupWindow(context, view);
    }

    public void setListener(OnShareyClickListener shareyClickListener) {
        Listener = shareyClickListener;
    }

    private PopupWindow showSharePopupWindow(Activity context, View parent) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.share_ads_popup_window, null);

        mPopupWindow = new BasePopupWindow(context);
        mPopupWindow.setContentView(rootView);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setAnimationStyle(R.style.AnimBottom);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A non-null background (here fully transparent) is what lets setOutsideTouchable dismiss
        // the popup on outside taps on older Android versions.
        ColorDrawable dw = new ColorDrawable(0);
        mPopupWindow.setBackgroundDrawable(dw);

        TextView shareCancelTextView = rootView.findViewById(R.id.tv_share_cancle);
        TextView shareWechatFriendTextView = rootView.findViewById(R.id.tv_weixin);
        TextView sharePyqFriendTextView = rootView.findViewById(R.id.tv_pyq);

        shareCancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        shareWechatFriendTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scene must be set before getBitmap, because showShare reads mTargetScene
                // synchronously inside that call.
                mTargetScene = SendMessageToWX.Req.WXSceneSession;
                getBitmap();
                // With no bitmap nothing was sent, so the popup stays open and the listener is not
                // told.
                if (bitmap == null) {
                    return;
                }
                if (Listener != null) {
                    Listener.onShare();
                }
                mPopupWindow.dismiss();
            }
        });
        sharePyqFriendTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
                getBitmap();
                if (bitmap == null) {
                    return;
                }
                if (Listener != null) {
                    Listener.onShare();
                }
                mPopupWindow.dismiss();
            }
        });
        return mPopupWindow;
    }

    /**
     * Pins the popup to the bottom centre of the anchor view's window with no offset.
     */
    public void showAtLocation() {
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 设置分享的参数
     *
     * @param title     分享的标题
     * @param text      分享的内容
     * @param image     分享的图片地址
     * @param imagePath 分享的图片路径
     * @param shareUrl  分享的地址
     */
    public void setShareParam(String title, String text, String image, String imagePath, String shareUrl) {
        this.ImagePath = imagePath;
        this.imageUrl = image;
        this.title = title;
        this.text = text;
        this.shareUrl = shareUrl;
    }

    /**
     * Produces a unique tag, for example "webpage" followed by the current milliseconds; a null
     * type gives the milliseconds alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 获取分享的图片并分享
     */
    private void getBitmap() {
        // A cached bitmap wins. Only an empty or null imageUrl falls back to the bundled launcher
        // icon.
        if (bitmap != null) {
            showShare(bitmap);
        } else if (TextUtils.isEmpty(imageUrl)) {
            // Reads from the classpath; the stream is null when that resource is not packaged, and
            // the bitmap then stays null.
            InputStream in = getClass().getResourceAsStream("/res/drawable/ic_launcher.png");
            if (in != null) {
                try {
                    // decodeStream returns null for data it cannot decode, which the check below
                    // handles.
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    // Closing in finally releases the stream even if decoding throws; a failed
                    // close is ignored.
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            if (bitmap != null) {
                showShare(bitmap);
            }
        }
    }

    private void showShare(Bitmap image) {
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        WXWebpageObject webObj = new WXWebpageObject();
        webObj.webpageUrl = shareUrl;

        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webObj);
        msg.description = text;
        msg.title = title;
        // WeChat refuses a thumb over 64 KB, so a larger picture goes down to THUMB_SIZE.
        if (image.getWidth() > THUMB_SIZE || image.getHeight() > THUMB_SIZE) {
            // Both sides go to exactly 150, so the aspect ratio is not kept; a 300x200 picture
            // becomes 150x150.
            image = Bitmap.createScaledBitmap(image, THUMB_SIZE, THUMB_SIZE, true);
        }
        msg.thumbData = Utils.bmpToByteArray(image, true); // 设置缩略图

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Tags the request so a later WeChat response can be matched to it.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = mTargetScene;
        api.sendReq(req);
    }

    /**
     * Lets a caller react after a share has been sent.
     */
    public interface OnShareyClickListener {
        void onShare();
    }
}
