/*
 * Wraps a TXCloudVideoView for the shared TRTCLiveRoom and tracks playback, camera preview and
 * publishing in public flags. While isLoading is set, startPlay, startCameraPreview and
 * startPublish return without calling back. When its flag shows the action already done, each of
 * them answers with code 0 and a message. Otherwise it sets isLoading and lets the room's callback
 * clear it, update the flag and forward the result. The flags are plain fields shared between
 * callers and those callbacks. bindView moves the view into a new container after emptying its old
 * parent.
 */
package dratenia.app.com.widget.video;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.tencent.liteav.liveroom.model.TRTCLiveRoom;
import com.tencent.liteav.liveroom.model.TRTCLiveRoomCallback;
import com.tencent.rtmp.ui.TXCloudVideoView;

import dratenia.app.com.AppContext;
import dratenia.app.com.R;
import dratenia.app.com.util.DensityUtils;

public class TCVideoView extends FrameLayout {

  public boolean isLoading = false;
  public boolean isPlaying = false;
  public boolean isOpenPreview = false;
  public boolean isPushing = false;
  private final TRTCLiveRoom mLiveRoom;
  public final TXCloudVideoView videoView;

  public TCVideoView(Context context) {
    // The view is built on the application context, while the corner radius below is measured with
    // the passed context.
    super(context.getApplicationContext());
    mLiveRoom = TRTCLiveRoom.sharedInstance(AppContext.getAppContext());
    inflate(getContext(), R.layout.tc_video_view, this);
    videoView = findViewById(R.id.videoPlayer);

    if (Build.VERSION.SDK_INT >= 21) {
      setOutlineProvider(
          new AliyunVideoView.TextureVideoViewOutlineProvider(DensityUtils.dp2px(context, 8.0F)));
    }
  }

  @Override
  public void setClipToOutline(boolean clipToOutline) {
    if (Build.VERSION.SDK_INT >= 21) {
      super.setClipToOutline(clipToOutline);
    }
  }

  public void bindView(FrameLayout layout) {
    if (this.getParent() == layout) {
      return;
    }

    // The target layout is emptied first, then release empties the previous parent, so both
    // containers lose all their children.
    layout.removeAllViews();
    release();
    layout.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
  }

  public void startPlay(String userId, TRTCLiveRoomCallback.ActionCallback callback) {
    // A call made while a request is pending is dropped, and its callback is never invoked.
    if (isLoading) {
      return;
    }
    if (isPlaying) {
      if (callback != null) {
        callback.onCallback(0, "已经在播放了~");
      }
      return;
    }
    isLoading = true;
    // A non-zero code leaves isPlaying false, so the next call tries again.
    mLiveRoom.startPlay(userId, videoView, (code, message) -> {
      isLoading = false;
      if (code == 0) {
        isPlaying = true;
      } else {
        isPlaying = false;
      }
      if (callback != null) {
        callback.onCallback(code, message);
      }
    });
  }

  public void stopPlay(String userId, TRTCLiveRoomCallback.ActionCallback callback) {
    if (isLoading) {
      return;
    }
    isLoading = false;
    // Both flags are cleared whatever code the room returns.
    mLiveRoom.stopPlay(userId, (code, message) -> {
      isPlaying = false;
      isLoading = false;
      if (callback != null) {
        callback.onCallback(code, message);
      }
    });
  }

  public void startCameraPreview(boolean isFront, TRTCLiveRoomCallback.ActionCallback callback) {
    if (isLoading) {
      return;
    }
    if (isOpenPreview) {
      if (callback != null) {
        callback.onCallback(0, "已经打开了预览功能");
      }
      return;
    }

    isLoading = true;

    // The room is shared, so this stops any preview it already has running before the camera is
    // attached to this view.
    mLiveRoom.stopCameraPreview();

    mLiveRoom.startCameraPreview(isFront, videoView, (code, message) -> {
      isLoading = false;

      if (code == 0) {
        isOpenPreview = true;
      } else {
        isOpenPreview = false;
      }

      if (callback != null) {
        callback.onCallback(code, message);
      }
    });
  }

  public void stopCameraPreview() {
    // The room is only called when this view's flag shows its preview is open.
    if (isOpenPreview) {
      isOpenPreview = false;
      mLiveRoom.stopCameraPreview();
    }
  }

  public void startPublish(String streamId, TRTCLiveRoomCallback.ActionCallback callback) {
    if (isLoading) {
      return;
    }
    if (isPushing) {
      if (callback != null) {
        callback.onCallback(0, "推送中...");
      }
      return;
    }
    isLoading = true;

    mLiveRoom.startPublish(streamId, (code, message) -> {
      isLoading = false;
      if (code == 0) {
        // On failure isPushing keeps its false value, so the next call retries.
        isPushing = true;
      }
      if (callback != null) {
        callback.onCallback(code, message);
      }
    });
  }

  public void stopPublish(TRTCLiveRoomCallback.ActionCallback callback) {
    // Unlike the start methods, isLoading is not checked and the flag is cleared at once rather
    // than in the callback.
    mLiveRoom.stopPublish(callback);
    isPushing = false;
  }

  public void release() {
    // Removes every child of the parent, not only this view.
    final ViewParent parent = getParent();
    if (parent instanceof ViewGroup) {
      ((ViewGroup) parent).removeAllViews();
    }
  }

}
