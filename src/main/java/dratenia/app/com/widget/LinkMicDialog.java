/*
 * Shows a bottom sheet listing students who asked to join the live mic by voice or video, and lets
 * the host accept each one. The constructor copies the given requests into list and attaches
 * adapter, whose rows are built by itemView. Tapping the button that matches a request's type
 * calls mikeOperate, which answers through TRTCLiveRoom and marks the entry agreed, so the row
 * redraws with an in-progress label. initUI must run, through makeDialog's callback, before the
 * constructor reaches its listView line, because that is where ui is assigned.
 */
package dratenia.app.com.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.liteav.liveroom.model.TRTCLiveRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import dratenia.app.com.R;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.bean.MikeRecordBean;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.databinding.LinkMicDialogBinding;
import dratenia.app.com.helper.AppNet;
import dratenia.app.com.helper.GlideHelper;

public class LinkMicDialog extends ModelDialog<LinkMicDialogBinding> {

    LinkMicDialogBinding ui;
    private ProgressBar loadingBar;
    /**
     * Request entries backing adapter; their order follows the iteration order of the set passed
     * to the constructor.
     */
    private List<MikeRecordBean> list = new ArrayList<>();

    public LinkMicDialog(Context context, Set<MikeRecordBean> list) {
        super(context);
        this.list.addAll(list);
        // ui is read here, so initUI must already have set it when this line runs.
        ui.listView.setAdapter(adapter);
    }

    @Override
    protected void initUI(LinkMicDialogBinding ui) {
        this.ui = ui;
        loadingBar = ui.loadingBar;
        SpannableStringBuilder ssb = new SpannableStringBuilder("您可以邀请发起申请的学员语音/视频连麦，最多可支持8名学员同时连麦。");
        SpannableString ss = new SpannableString("（注：当直播间超过200人，不可发起视频连麦）");
        // The span covers the whole note from 0 to its length, so the entire note about video
        // linking above 200 viewers is drawn in app_color_15 while the first sentence keeps the
        // default color.
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.app_color_15)), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.append(ss);
        ui.hintMsg.setText(ssb);
        ui.closeBtn.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * 创建dialog
     */
    @Override
    public Dialog makeDialog() {
        // The window is stretched to full width and pinned to the bottom before initUI binds the
        // views and the close button.
        return DialogManager.o.makeDialog(context, R.layout.link_mic_dialog, R.style.speed_dialog, (Dialog d, LinkMicDialogBinding binding) -> {
            Window dialogWindow = d.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.BOTTOM);
            initUI(binding);
        });
    }

    @Override
    public Dialog show() {
        // Invalidating, rather than only notifying, makes the list rebuild every row from list
        // each time the dialog opens, so agreed states set earlier are shown.
        adapter.notifyDataSetInvalidated();
        return super.show();
    }

    /**
     * Requests page 1, with 50 entries, of pending mic requests for liveId. The reply is dropped
     * if the dialog has closed in the meantime; otherwise the records are appended to list without
     * clearing it.
     */
    private void getApplyingMikeRecords(String liveId) {
        loadingBar.setVisibility(View.VISIBLE);
        AppNet.post("https://api.liveedu.example/live/live_mike/getApplyingMikeRecords")
                .setPage(1, 50)
                .setParam("liveId", liveId)
                .build().call(new NetResultListener<ListResultBean<MikeRecordBean>>() {
            @Override
            public void resultUI(boolean success, String resultMsg, ListResultBean<MikeRecordBean> result) {
                if (!dialog.isShowing()) return;
                loadingBar.setVisibility(View.GONE);
                if (success) {
                    list.addAll(result.records);
                    adapter.notifyDataSetChanged();
                } else showToastError(resultMsg);
            }
        });
    }

    private void mikeOperate(MikeRecordBean bean,String status) {
        // Accepts the join for bean.userId through the shared room instance, then sets isAgree so
        // the next redraw shows "语音中..." or "视频中..." on that row.
        TRTCLiveRoom.sharedInstance(context).responseJoinAnchor(bean.userId, true, "");
        bean.isAgree = true;
        adapter.notifyDataSetChanged();
    }

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Row ids are just positions.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            return itemView(i, view);
        }

    };

    protected View itemView(int index, View itemview) {
        // A recycled row view is reused; a new one is inflated only when the view is null.
        if (itemview == null) itemview = LayoutInflater.from(context).inflate(R.layout.link_mic_dialog_item, null);
        MikeRecordBean bean = list.get(index);
        ImageView photo = itemview.findViewById(R.id.photo);
        TextView userName = itemview.findViewById(R.id.userName);
        TextView voiceBtn = itemview.findViewById(R.id.voiceBtn);
        // Click listeners are set on every bind, so each one closes over the entry now in this
        // row. The voice button acts only for type 0 and the video button only for type 1, so
        // tapping the other button does nothing.
        voiceBtn.setOnClickListener(v -> {
            if (bean.type == 0) {
                mikeOperate(bean,"1");
            }
        });
        TextView videoBtn = itemview.findViewById(R.id.videoBtn);
        videoBtn.setOnClickListener(v -> {
            if (bean.type == 1) {
                mikeOperate(bean,"1");
            }
        });
        GlideHelper.loadCircleImage(context, photo, bean.avatar, R.mipmap.defaul_head_img);
        userName.setText(bean.nickname);

        // The requested kind gets app_color_13 and the other kind app_color_15; once agreed, the
        // requested button turns app_color_8. For example, a type 1 request not yet agreed shows
        // voice in 15 and video in 13 as "视频"; after a video tap, video becomes app_color_8 with
        // "视频中...".
        if (bean.type == 0) {
            voiceBtn.setTextColor(context.getResources().getColor(R.color.app_color_13));
            videoBtn.setTextColor(context.getResources().getColor(R.color.app_color_15));
            if (bean.isAgree) {
                voiceBtn.setTextColor(context.getResources().getColor(R.color.app_color_8));
                voiceBtn.setText("语音中...");
                videoBtn.setText("视频");
            } else {
                voiceBtn.setText("语音");
                videoBtn.setText("视频");
            }

        } else {
            voiceBtn.setTextColor(context.getResources().getColor(R.color.app_color_15));
            videoBtn.setTextColor(context.getResources().getColor(R.color.app_color_13));
            if (bean.isAgree) {
                videoBtn.setTextColor(context.getResources().getColor(R.color.app_color_8));
                videoBtn.setText("视频中...");
                voiceBtn.setText("语音");
            } else {
                videoBtn.setText("视频");
                voiceBtn.setText("语音");
            }
        }
        return itemview;
    }
}
