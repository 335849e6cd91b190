/*
 * Binds one live-session card in a list and lets the user book or cancel a reminder for an
 * upcoming session. refreshUI hides every status-dependent view, then shows the ones that match
 * playStatus. A tap on the booking button leads to subLiveOperate. That method first checks that
 * the app may post notifications, then posts the change to the server. On success it updates the
 * bean's isSub flag and passes the bean to AlarmHelper.o, either to set or to cancel its live
 * time.
 */
package dratenia.app.com.recyclerview.items;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import dratenia.app.com.R;
import dratenia.app.com.bean.LiveBean;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.databinding.CommonHintDialogBinding;
import dratenia.app.com.databinding.LiveHintDialogBinding;
import dratenia.app.com.databinding.LiveListItemBinding;
import dratenia.app.com.helper.AlarmHelper;
import dratenia.app.com.helper.AppNet;
import dratenia.app.com.helper.GlideHelper;
import dratenia.app.com.util.AppUtils;
import dratenia.app.com.util.BusinessTimeFormat;
import dratenia.app.com.widget.DialogManager;
import dratenia.app.com.widget.LoadingDialog;

/**
 * Inherits bindView, context and the bound data field from BaseLiveItem; the click listener reads
 * that data field when a tap happens.
 */
public class LiveListItem extends BaseLiveItem<LiveListItemBinding, LiveBean> implements View.OnClickListener {

    public LiveListItem(View itemView) {
        super(itemView);
        // Registered once per holder, so after each rebind a tap acts on whichever bean is bound
        // at that moment.
        bindView.subscribeBtn.setOnClickListener(this);

    }

    @Override
    public void refreshUI(LiveBean liveBean, int position) {
        GlideHelper.loadImage(context, bindView.livePic, liveBean.cover, GlideHelper.radius_8, R.drawable.live_item_bg);
        GlideHelper.loadCircleImage(context, bindView.userPhoto, liveBean.teacherHeadPicture, R.drawable.def_circle_pic);
        bindView.title.setText(liveBean.title);
        bindView.viewCount.setText(liveBean.viewCount + "观看");
        bindView.userName.setText(liveBean.teacherName);

        // Every optional view is hidden before the switch because holders are reused; otherwise
        // views left visible by the previous bean's status would stay. A playStatus outside 0–2
        // leaves all of them hidden.
        bindView.subscribeBtn.setVisibility(View.GONE);
        bindView.lookBackBtn.setVisibility(View.GONE);
        bindView.playAnimation.setVisibility(View.GONE);
        bindView.isLiveEnd.setVisibility(View.GONE);
        bindView.playTime.setVisibility(View.GONE);
        bindView.subscribeBgView.setVisibility(View.GONE);
        bindView.lookBackBtn.setVisibility(View.GONE);

        switch (liveBean.playStatus) {
            case 0:
                // Status 0 shows the playing animation; the cast requires playFlag's drawable to
                // be an AnimationDrawable.
                bindView.playAnimation.setVisibility(View.VISIBLE);
                ((AnimationDrawable) bindView.playFlag.getDrawable()).start();
                break;
            // Status 1 shows the booking button, its label chosen by isSub, plus the start–end
            // time.
            case 1:
                bindView.subscribeBgView.setVisibility(View.VISIBLE);
                bindView.subscribeBtn.setVisibility(View.VISIBLE);
                if (liveBean.isSub) {
                    bindView.subscribeBtn.setText("已预约");
                } else {
                    bindView.subscribeBtn.setText("立即预约");
                }
                bindView.playTime.setVisibility(View.VISIBLE);
                bindView.playTime.setText(BusinessTimeFormat.showLivePlayTime(liveBean.startTime, liveBean.endTime));
                // Replaces the view count set above, so a bean with subCount 12 shows 12 followed
                // by the booking label instead of views.
                bindView.viewCount.setText(liveBean.subCount + "预约");
                break;
            // Status 2 always marks the session as ended; the replay button and its background
            // appear only when playback is 1.
            case 2:
                if (liveBean.playback == 1) {
                    bindView.subscribeBgView.setVisibility(View.VISIBLE);
                    bindView.lookBackBtn.setVisibility(View.VISIBLE);
                }
                bindView.isLiveEnd.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == bindView.subscribeBtn) {
            // Passes the inverse of the current flag, so one button both books and cancels.
            subLiveOperate(data.id, !data.isSub);
        }
    }

    private void subLiveOperate(final String liveId, final boolean isSub) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        boolean isEnabled = notificationManagerCompat.areNotificationsEnabled();
        // With notifications disabled, the user sees a prompt that can open the permission
        // settings, and no request is sent.
        if (!isEnabled) {
            DialogManager.o.showDialog(context, R.layout.live_hint_dialog, (Dialog hintDialog, LiveHintDialogBinding binding) -> {
                binding.msg.setText("未检查到通知栏权限,请先设置!");
                binding.affirmBtn.setText("去设置");
                binding.affirmBtn.setOnClickListener(view -> {
                    hintDialog.dismiss();
                    AppUtils.openPermissionSetting(context);
                });
            });
            return;
        }

        // The loading dialog stays up until resultUI runs, success or failure.
        Dialog dialog = LoadingDialog.show(context, "请求中...");
        // Keeps a reference to the bean being changed, because data may point to another bean by
        // the time the response arrives.
        final LiveBean bean = data;
        // type is 1 to book and 0 to cancel.
        AppNet.post("https://api.app.example/live/live_main/subLiveOperate")
                .setParam("liveId", liveId)
                .setParam("type", isSub ? 1 : 0)
                .build()
                .call(new NetResultListener<String>() {
                    @Override
                    public void resultUI(boolean isSuccess, String Message, String s) {
                        dialog.dismiss();
                        if (isSuccess) {
                            // The flag changes only after the server reports success, so a failed
                            // request leaves the card as it was.
                            bean.isSub = isSub;
                            if (bean.isSub) {
                                // The label is touched only if this holder still shows the same
                                // bean; a rebound holder keeps the label for its new bean.
                                if (data == bean) bindView.subscribeBtn.setText("已预约");
                                DialogManager.o.showDialog(context, R.layout.common_hint_dialog, (Dialog successDialog, CommonHintDialogBinding binding) -> {
                                    binding.icon.setImageResource(R.mipmap.common_pic_105);
                                    binding.title.setText("预约成功！");
                                    binding.msg.setText("将在开播前5分钟提醒您~");
                                    // The call runs while the success dialog's content is set up,
                                    // so the live time is set each time that dialog is built.
                                    AlarmHelper.o.setLiveTime(bean);
                                });
                            } else {
                                if (data == bean) bindView.subscribeBtn.setText("立即预约");
                                AlarmHelper.o.cancelLiveTime(bean);
                            }
                        } else {
                            // On failure the server's message is shown and neither the flag nor
                            // the alarm is changed.
                            showToastError(Message);
                        }
                    }
                });
    }

}
