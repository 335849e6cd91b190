/*
 * Hosts a link-mic session in a landscape or portrait fragment chosen from the launch extras, and
 * shows elapsed time from the shared LinkMicTimer. type, isVideo, liveId and roomId are set only
 * in getLayout, so init and finish see them only after that call. On finish, every non-anchor
 * video view is recycled. A non-anchor user whose fragment reports isStopLink also resets
 * PCAudienceActivity.mCurrentStatus, releases their own view and stops camera preview and
 * publishing on the shared TRTCLiveRoom. Non-anchors then reopen PCAudienceActivity with the same
 * liveId and roomId.
 */
package dratenia.app.com.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.WindowManager;

import com.tencent.liteav.liveroom.model.TRTCLiveRoom;

import dratenia.app.com.AppContext;
import dratenia.app.com.R;
import dratenia.app.com.databinding.AtcLinkMicBinding;
import dratenia.app.com.helper.LinkMicTimer;
import dratenia.app.com.manager.UserManager;
import dratenia.app.com.ui.fragment.LinkMicBaseFragment;
import dratenia.app.com.ui.fragment.LinkMicLandscapeFragment;
import dratenia.app.com.ui.fragment.LinkMicPortraitFragment;
import dratenia.app.com.widget.video.TCVideoViewMgr;

public class LinkMicActivity extends ModelActivity<AtcLinkMicBinding> {
    /**
     * Only the value 1 selects landscape; any other value, including the default 0 for a missing
     * extra, gives portrait.
     */
    public static final int type_landscape = 1;//连麦 横屏
    /**
     * Points at the live instance from init until onDestroy clears it.
     */
    public static LinkMicActivity activity;
    private int type;
    private boolean isVideo;
    private String liveId, roomId;//liveId， PC直播间使用房间号

    public static void start(Context context, int type, boolean isVideo, String liveId, String roomId) {
        Intent intent = new Intent(context, LinkMicActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("isVideo", isVideo);
        intent.putExtra("liveId", liveId);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        isVideo = intent.getBooleanExtra("isVideo", false);
        liveId = intent.getStringExtra("liveId");
        roomId = intent.getStringExtra("roomId");
        return R.layout.atc_link_mic;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Keeps the display awake for as long as this window is shown during the call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (type == type_landscape) {
            switchFragment(R.id.contentView, LinkMicLandscapeFragment.create(isVideo));
            // Full screen and forced landscape apply only to the landscape fragment; portrait
            // instead gets title padding on the root view.
            setFullScreen();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setTitlePadding(bindView.getRoot());
            switchFragment(R.id.contentView, LinkMicPortraitFragment.create(isVideo));
        }
        bindView.backBtn.setOnClickListener(v -> finish());
        // Registered here and removed in onDestroy, so the shared timer stops updating this
        // screen's views once it is destroyed.
        LinkMicTimer.o.addOnTimeListener(onTimeListener);
        activity = this;
    }

    @Override
    public void onBackPressed() {
        // Back goes straight to finish, so the video teardown and the return to the audience
        // screen run here too.
        finish();
    }

    @Override
    public void finish() {
        // Every tracked user except the anchor has their video view recycled, whether or not this
        // user is stopping the link.
        for (String userId : TCVideoViewMgr.o.getUserIds()) {
            if (!TextUtils.equals(userId, TCVideoViewMgr.o.getAnchorId())) {
                TCVideoViewMgr.o.recycleTCVideoView(userId);
            }
        }
        // Skipped for the anchor, and for other users when the fragment does not report
        // isStopLink.
        if (!TextUtils.equals(UserManager.instance.getUserId(), TCVideoViewMgr.o.getAnchorId()) && isStopLink()) {
            PCAudienceActivity.mCurrentStatus = 0;
            TCVideoViewMgr.o.recycleTCVideoView(UserManager.instance.getUserId());
            TRTCLiveRoom trtcLiveRoom = TRTCLiveRoom.sharedInstance(AppContext.getAppContext());
            trtcLiveRoom.stopCameraPreview();
            trtcLiveRoom.stopPublish(null);
        }
        String userId = UserManager.instance.getUserId();
        // Only a non-anchor reopens the audience screen, using the liveId and roomId this screen
        // was started with.
        if (!TCVideoViewMgr.o.isAnchor(userId)) {
            PCAudienceActivity.start(context, liveId, roomId);
        }
        super.finish();
    }

    private boolean isStopLink() {
        // Returns false when no fragment is shown or the fragment is not a LinkMicBaseFragment.
        return currentFragment instanceof LinkMicBaseFragment && ((LinkMicBaseFragment) currentFragment).isStopLink;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LinkMicTimer.o.removeOnTimeListener(onTimeListener);
        if (isStopLink()) { //主动关闭连麦再停掉定时器
            LinkMicTimer.o.stop();
        }
        activity = null;
    }

    /**
     * Formats whole seconds, e.g. 125000 ms becomes 125 s and shows as "02:05". The update is
     * posted to the UI thread whatever thread the timer calls from.
     */
    private final LinkMicTimer.OnTimeListener onTimeListener = millis -> runOnUiThread(() -> bindView.timeView.setText(DateUtils.formatElapsedTime(millis / 1000)));

    @Override
    protected void initData() {

    }
}
