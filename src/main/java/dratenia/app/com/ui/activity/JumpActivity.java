/*
 * Entry point for an incoming link that carries a liveId query parameter. When the main tab screen
 * has already been entered, it opens the matching live room directly. Otherwise it stores the id
 * on MainTabActivity and goes through AppStart. Direct opening fetches the live detail while a
 * loading dialog is shown, then picks a screen: playback for an ended live that has a recording,
 * the anchor camera when the current user is the teacher, or the audience view for everyone else.
 * Each screen opens only after LiveRoomMgr.o.tryEnterRoom reports code 0.
 */
package dratenia.app.com.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import dratenia.app.com.aliyun.utils.ToastUtils;
import dratenia.app.com.bean.LiveDetailBean;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.helper.AppNet;
import dratenia.app.com.live.LiveRoomMgr;
import dratenia.app.com.manager.UserManager;
import dratenia.app.com.ui.MainTabActivity;
import dratenia.app.com.util.LengthUtils;
import dratenia.app.com.widget.LoadingDialog;

public class JumpActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null) {
            String liveId = uri.getQueryParameter("liveId");
            // Both conditions must hold; an empty liveId or an app not yet in the main tabs takes
            // the else branch, which stores the liveId even when it is null or empty.
            if (LengthUtils.isNotEmpty(liveId) && MainTabActivity.isEnterMainTab) {
                getLiveDetail(liveId);
            } else {
                MainTabActivity.shareLiveId = liveId;
                AppStart.start(this);
                finish();
            }
        } else {
            // Without link data there is nothing to open, so the activity just closes.
            finish();
        }
    }

    protected void getLiveDetail(String liveId) {
        // The dialog is dismissed first in the callback, before any branching, so it closes on
        // success and failure alike.
        Dialog dialog = LoadingDialog.show(this, "加载中...");
        AppNet.post("https://api.liveapp.example/live/live_main/getLiveDetail")
                .setParam("liveId", liveId)
                .build()
                .call(new NetResultListener<LiveDetailBean>() {
                    @Override
                    public void resultUI(boolean success, String msg, LiveDetailBean data) {
                        dialog.dismiss();
                        if (success) {
                            // playStatus 2 is the case the toasts describe as a finished live; a
                            // playback value of 0 means no recording will be offered.
                            if (data.playStatus == 2) {
                                if (data.playback == 0) {
                                    ToastUtils.show("直播已结束~");
                                } else if (LengthUtils.isEmpty(data.videoUrl)) {
                                    ToastUtils.show("直播已结束，回看录像正在生成中...");
                                } else {
                                    // Room entry must succeed before the playback screen opens; on
                                    // a non-zero code only its message is shown.
                                    LiveRoomMgr.o.tryEnterRoom(data.id, (_code, _msg) -> {
                                        if (_code == 0) {
                                            LivePlaybackActivity.start(JumpActivity.this, data.id);
                                        } else {
                                            ToastUtils.show(_msg);
                                        }
                                    });
                                }
                            } else {
                                // The current user matching the live's teacherUserId selects the
                                // anchor camera screen; any other user gets the audience screen
                                // with the room id.
                                if (TextUtils.equals(data.teacherUserId, UserManager.instance.getUserId())) {
                                    LiveRoomMgr.o.tryEnterRoom(data.id, (_code, _msg) -> {
                                        if (_code == 0) {
                                            TCCameraAnchorActivity.start(JumpActivity.this, data.id, data.title);
                                        } else {
                                            ToastUtils.show(_msg);
                                        }
                                    });
                                } else {
                                    LiveRoomMgr.o.tryEnterRoom(data.id, (_code, _msg) -> {
                                        if (_code == 0) {
                                            PCAudienceActivity.start(JumpActivity.this, data.id, data.roomId);
                                        } else {
                                            ToastUtils.show(_msg);
                                        }
                                    });
                                }
                            }
                        } else {
                            ToastUtils.show(msg);
                        }
                        // Called once the response is handled, whatever the outcome; the
                        // tryEnterRoom callbacks above start their screens from JumpActivity.this.
                        finish();
                    }
                });
    }
}
