/*
 * Handles the server's reply to closing a live session started from TCCameraAnchorActivity, and
 * reads that activity's detailBean and recordTime. On failure it only shows the error. On success
 * it stops playback recording when enabled, leaves the room and shows an end-of-live summary.
 * Dismissing that summary is what finally closes the activity.
 */
package dratenia.app.com.ui.activity;

import android.app.Dialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import dratenia.app.com.R;
import dratenia.app.com.aliyun.utils.ToastUtils;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.databinding.GameOverLiveEndBinding;
import dratenia.app.com.widget.DialogManager;

class CloseLiveListener extends NetResultListener<Map<String, String>> {
    final TCCameraAnchorActivity activity;
    final String liveId;

    CloseLiveListener(TCCameraAnchorActivity activity, String liveId) {
        this.activity = activity;
        this.liveId = liveId;
    }

    @Override
    public void resultUI(boolean isSucceed, String errorMsg, Map<String, String> map) {
        activity.dismissLoading();
        // closeLive creates this listener only after destroyRoom returned code 0. On a failed
        // reply the activity therefore stays open with its room already destroyed.
        if (!isSucceed) {
            ToastUtils.show(errorMsg);
            return;
        }
        // Both counts arrive as strings and are shown unchanged. A missing key yields null.
        String newFollowCount = map.get("newFollowCount");
        String viewCount = map.get("viewCount");
        if (activity.detailBean.playback == 1)
            activity.netStopRecordVideo(liveId, NetResultListener.getEmpty());
        activity.exitRoom();
        DialogManager.o.showDialog(activity.context, R.layout.game_over_live_end, (Dialog dialog, GameOverLiveEndBinding binding) -> {
            // finishActivity skips the overridden finish, which would otherwise show the exit
            // confirmation again while mIsEnterRoom is set.
            dialog.setOnDismissListener(dialog1 -> activity.finishActivity());
            binding.affirmBtn.setOnClickListener(v -> dialog.dismiss());

            // The duration is shown as a clock time: midnight of a fixed day plus recordTime
            // seconds. For example, 3725 seconds formats as 01时02分05秒. Only the hour of day is
            // printed, so sessions of 24 hours or more wrap around.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long startTime = calendar.getTimeInMillis();
            long endTime = startTime + activity.recordTime * 1000;
            SimpleDateFormat formatter = new SimpleDateFormat("HH时mm分ss秒");
            binding.time.setText(formatter.format(new Date(endTime)));
            binding.viewCount.setText(viewCount);
            binding.likeCount.setText(newFollowCount);
        });
    }

}
