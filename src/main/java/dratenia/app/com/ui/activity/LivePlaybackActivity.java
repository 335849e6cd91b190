/*
 * Plays back a recorded live session for the live id passed to `start`. `initData` shows a random
 * background and mounts the portrait fragment, then fetches the live detail. On success it posts a
 * playback-URL request, gives the detail to both fragments and prepares an Aliyun player on the
 * returned `videoUrl`; on failure it toasts and finishes. While the player is playing, `uiHandler`
 * reports the position to the current fragment every 500 ms, and `isSeek` holds those reports back
 * until a seek completes. `orientationChange` swaps the portrait and landscape fragments, which
 * share one video view. Registration with `LiveRoomMgr` closes this screen when a different live
 * starts and answers that caller only in `onDestroy`.
 */
package dratenia.app.com.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.tencent.liteav.liveroom.model.TRTCLiveRoomCallback;

import dratenia.app.com.AppContext;
import dratenia.app.com.R;
import dratenia.app.com.aliyun.utils.ToastUtils;
import dratenia.app.com.bean.LiveDetailBean;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.databinding.ActLivePlayBackBinding;
import dratenia.app.com.helper.AppNet;
import dratenia.app.com.live.LiveRoomMgr;
import dratenia.app.com.ui.fragment.LivePlayBack;
import dratenia.app.com.ui.fragment.LivePlayBack_L;
import dratenia.app.com.ui.fragment.LivePlayBack_P;
import dratenia.app.com.ui.vfloat.LiveFloatHelper;
import dratenia.app.com.util.ZwLog;
import dratenia.app.com.widget.video.AliyunVideoView;

public class LivePlaybackActivity extends ModelActivity<ActLivePlayBackBinding> implements LivePlayBack.OnLivePlaybackOpt{
  /**
   * `FLAG_ACTIVITY_NEW_TASK` lets a non-activity Context launch this screen;
   * `FLAG_ACTIVITY_CLEAR_TOP` clears any activities stacked above an existing instance.
   */
  public static void start(Context context,String liveId){
    Intent intent = new Intent(context, LivePlaybackActivity.class);
    intent.putExtra("liveId",liveId);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(intent);
  }
  /**
   * The parameter is named `anchorId` but `initData` passes the live id, which is sent as
   * "liveId"; the result arrives through `resultListener`.
   */
  protected void getLiveDetail(String anchorId, NetResultListener<LiveDetailBean> resultListener) {
    AppNet.post("https://api.vendor.example/live/live_main/getLiveDetail")
            .setParam("liveId", anchorId).build().call(resultListener);
  }
  private String testUrl = "http://vod.vendor.example/vod/playlist_eof.m3u8";
  private String liveId;
  private AliyunVodPlayer vodPlayer;
  /**
   * A single video view is built on the application context and handed to both fragments through
   * `getTXCloudVideoView`, so it outlives fragment swaps.
   */
  private final AliyunVideoView videoView = new AliyunVideoView( AppContext.getAppContext());
  /**
   * Both fragments live as long as the activity; `orientationChange` only changes which one fills
   * `contentView`.
   */
  private final LivePlayBack<?> playBack_p = new LivePlayBack_P();
  private final LivePlayBack<?> playBack_l = new LivePlayBack_L();
  @Override
  protected int getLayout() {
    // `liveId` is read from the launch intent here; `initData`, `getPlaybackUrl` and the live-room
    // flow all depend on it.
    liveId = getIntent().getStringExtra("liveId");
    return  R.layout.act_live_play_back;
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    super.init(savedInstanceState);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  @Override
  protected void initData() {
    int[] videoBg = BaseLiveRoomActivity.videoBg;
    // `Math.random()` is in [0,1), so the floored index is 0..length-1; for example, with 4
    // backgrounds, 0.9 gives 3.6, which becomes 3.
    int pos = (int) (Math.random() * videoBg.length);
    bindView.videoBg.setImageResource(videoBg[pos]);
    // Starting with the portrait fragment matches `isFull` being false.
    switchFragment(R.id.contentView, playBack_p);
    showLoading("加载中...");
    getLiveDetail(liveId, new NetResultListener<LiveDetailBean>() {
      @Override
      public void resultUI(boolean isOk, String error, LiveDetailBean result) {
        dismissLoading();
        // On failure the player is never created, so `vodPlayer` stays null.
        if(isOk) {
          getPlaybackUrl();
          playBack_p.setLiveDetailBean(result);
          playBack_l.setLiveDetailBean(result);
          startPlay(result.videoUrl);
        }else {
          ToastUtils.show(error);
          finish();
        }
      }
    });
    //启动其他直播时结束当前回放，销毁后再回调
    LiveRoomMgr.o.addILiveRoomFlow(this,(newLiveId, actionCallback) -> {
      // The same live id is reported successful without closing anything; a different id finishes
      // this screen and keeps the callback for `onDestroy`, after the player is released.
      if(TextUtils.equals(newLiveId,liveId)){
        actionCallback.onCallback(0,"成功~");
      }else{
        finish();
        this.actionCallback = actionCallback;
      }
    });
  }
  private void getPlaybackUrl(){
    AppNet.post("https://api.vendor.example/live/live_main/getPlaybackUrl")
            .setParam("liveId", liveId)
            .build().call( NetResultListener.getEmptyString());
  }
  @Override
  protected void onResume() {
    super.onResume();
    LiveFloatHelper.INSTANCE.dismiss();
    // Lets the current fragment re-lay itself out for the present orientation after returning to
    // this screen.
    getCurrentFragment().screenChange();
    videoView.setClipToOutline(false);
  }
  /**
   * Message code that drives the progress-reporting loop in `uiHandler`.
   */
  private final static int play_progress_flag = 1;
  private void startPlay(String url){
    vodPlayer = new AliyunVodPlayer(this);
    vodPlayer.disableNativeLog();
    vodPlayer.setOnPreparedListener(() -> {
      ZwLog.d("准备好了...");
      // If the activity is already finishing when preparation completes, neither playback nor the
      // progress loop is started.
      if (!isFinishing()) {
        vodPlayer.start();
        uiHandler.sendEmptyMessage(play_progress_flag);
      }
    });
    vodPlayer.setOnSeekCompleteListener(() -> isSeek = false);
    vodPlayer.setOnErrorListener((i, i1, s) -> {
      uiHandler.removeMessages(play_progress_flag);
      ToastUtils.show("播放器异常~");
    });
    vodPlayer.setOnCompletionListener(() -> {
      uiHandler.removeMessages(play_progress_flag);
      //置为0状态
      getCurrentFragment().setPlayTime(0L,vodPlayer.getDuration());
    });
    videoView.setAliyunVodPlayer(vodPlayer);
    AliyunLocalSource.AliyunLocalSourceBuilder builder = new AliyunLocalSource.AliyunLocalSourceBuilder();
    builder.setSource(url);
    vodPlayer.prepareAsync(builder.build());
  }
  private boolean isSeek = false;
  /**
   * Each message reports position and duration, then re-posts itself 500 ms later. When the player
   * is not playing or the activity is finishing, nothing is re-posted and the loop stops until
   * another message is sent.
   */
  private Handler uiHandler = new Handler() {
    @Override
    public void handleMessage(@NonNull Message msg) {
      if (msg.what == play_progress_flag) {
        if(!isFinishing()) {
          if (vodPlayer.isPlaying()) {
            if (currentFragment != null && !isSeek) {
              getCurrentFragment().
                      setPlayTime(vodPlayer.getCurrentPosition(),vodPlayer.getDuration());
            }
            uiHandler.sendEmptyMessageDelayed(play_progress_flag, 500);
          }
        }
      }
    }
  };

  /**
   * Callback taken from the live-room flow when a different live starts; it is answered once in
   * `onDestroy`.
   */
  private TRTCLiveRoomCallback.ActionCallback actionCallback;
  /**
   * `currentFragment` comes from the base class; here it is always one of the two `LivePlayBack`
   * fragments placed by `switchFragment`.
   */
  private LivePlayBack<?> getCurrentFragment(){
    return (LivePlayBack<?>) currentFragment;
  }
  @Override
  public void onBackPressed() {
    // In landscape, back returns to portrait instead of closing the screen.
    if(getCurrentFragment() instanceof LivePlayBack_L){
      //全屏退出全屏
      orientationChange();
    }else{
      finish();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if(vodPlayer != null ) vodPlayer.release();
    vodPlayer = null;
    LiveFloatHelper.INSTANCE.dismiss();
    LiveRoomMgr.o.removeILiveRoomFlow(this);
    // The pending caller is notified only after the player is released; clearing the field
    // afterwards keeps it to one answer.
    if(actionCallback != null){
      actionCallback.onCallback(0,"成功");
      actionCallback = null;
    }
  }

  @Override
  public AliyunVideoView getTXCloudVideoView() {
    return videoView;
  }

  @Override
  public void seekTo(int time) {
    // A seek happens only while playing. `isSeek` suppresses progress reports until the
    // seek-complete listener clears it, so the bar is not moved back to the old position.
    if(vodPlayer.isPlaying()){
      isSeek = true;
      vodPlayer.seekTo(time);
    }
  }
  private boolean isFull = false;
  @Override
  public void orientationChange() {
    // `isFull` flips on every call: true switches to landscape and the landscape fragment, false
    // switches back to portrait.
    isFull = !isFull;
    if(isFull){
      //进入全屏
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      setFullScreen();
      switchFragment(R.id.contentView,playBack_l);
      playBack_l.screenChange();
    }else{
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      exitFullScreen();
      switchFragment(R.id.contentView,playBack_p);
      playBack_p.screenChange();
    }
  }

  @Override
  public boolean isPortraitScreen() {
    return !isFull;
  }
}
