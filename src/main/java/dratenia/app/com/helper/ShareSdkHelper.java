/*
 * Fetches share data for a live session and opens a share popup anchored to the given view, with a
 * loading dialog shown for the whole wait. The reply is parsed into a string map with title, text,
 * shareUrl and imageUrl; when an image URL is present its bitmap is loaded first and handed to the
 * popup, otherwise the popup opens at once. Each branch below dismisses the dialog, and each
 * callback checks whether the activity is finishing before touching its UI.
 */
package dratenia.app.com.helper;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Map;

import dratenia.app.com.AppContext;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.util.LengthUtils;
import dratenia.app.com.widget.LoadingDialog;
import dratenia.app.com.widget.SharePopupWindow;

public enum ShareSdkHelper {
    o;

    public void shareVod(Activity activity, String liveId, View showView) {
        Dialog dialog = LoadingDialog.show(activity, "加载中...", true);
        AppNet.post("https://api.service.example/live/live_main/liveShare")
                .setParam("liveId", liveId)
                .build()
                .call(new NetResultListener<Map<String, String>>() {
                    @Override
                    public void resultUI(boolean success, String msg, Map<String, String> data) {
                        // The activity may have closed while the request ran; the dialog is still
                        // dismissed before leaving.
                        if (activity.isFinishing()) {
                            dialog.dismiss();
                            return;
                        }
                        if (success && data != null) {
                            String title = data.get("title");
                            String contentText = data.get("text");
                            String shareUrl = data.get("shareUrl");
                            String imageUrl = data.get("imageUrl");
                            // Without an image URL the popup gets the empty value as its image
                            // parameter and no bitmap.
                            if (LengthUtils.isEmpty(imageUrl)) {
                                dialog.dismiss();
                                SharePopupWindow sharePopupWindow = new SharePopupWindow(activity, showView);
                                sharePopupWindow.setShareParam(title, contentText, imageUrl, "", shareUrl);
                                sharePopupWindow.showAtLocation();
                            } else {
                                // Loading uses the application context so the request is not bound
                                // to the activity's lifecycle, which is why finishing is checked
                                // again on completion.
                                RequestBuilder<Bitmap> builder = Glide.with(AppContext.getAppContext())
                                        .asBitmap()
                                        .load(imageUrl);
                                // The target requests a bitmap sized 400 by 400 pixels.
                                builder.into(new SimpleTarget<Bitmap>(400, 400) {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        dialog.dismiss();
                                        if (activity.isFinishing()) {
                                            return;
                                        }

                                        SharePopupWindow sharePopupWindow = new SharePopupWindow(activity, showView);
                                        sharePopupWindow.bitmap = resource;
                                        // The image URL is passed empty here because the loaded
                                        // bitmap is set on the popup directly.
                                        sharePopupWindow.setShareParam(title, contentText, "", "", shareUrl);
                                        sharePopupWindow.showAtLocation();
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        // Without the picture the popup shares the app icon.
                                        dialog.dismiss();
                                        if (activity.isFinishing()) {
                                            return;
                                        }
                                        SharePopupWindow sharePopupWindow = new SharePopupWindow(activity, showView);
                                        sharePopupWindow.setShareParam(title, contentText, "", "", shareUrl);
                                        sharePopupWindow.showAtLocation();
                                    }
                                });
                            }
                        } else {
                            // A success with null data shows a fixed data-error message; a failure
                            // shows the message from the request.
                            showToastError(success ? "数据异常~" : msg);
                            dialog.dismiss();
                        }
                    }
                });
    }
}
