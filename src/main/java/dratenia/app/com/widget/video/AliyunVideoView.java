/*
 * Hosts a video player's output in a TextureView inside a rounded-corner FrameLayout that can be
 * moved between container layouts. The texture listener gives the player a new Surface when the
 * texture becomes available, tells it about size changes, and detaches and releases that Surface
 * when the texture is destroyed. The player has to be set before the texture becomes available,
 * because no Surface is created while vodPlayer is null. bindView empties the old parent before
 * adding the view to a new layout, and release also stops and frees the player.
 */
package dratenia.app.com.widget.video;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.aliyun.vodplayer.media.AliyunVodPlayer;

import dratenia.app.com.R;
import dratenia.app.com.util.DensityUtils;

public class AliyunVideoView extends FrameLayout {

  private TextureView textureView;

  private AliyunVodPlayer vodPlayer;

  private Surface playerSurface;

  public AliyunVideoView(Context context) {
    super(context);

    inflate(context, R.layout.aliyun_video_view, this);

    textureView = findViewById(R.id.videoView);
    textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
      @Override
      public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (vodPlayer != null) {
          // The Surface is kept in a field so the destroy callback can release the same object.
          playerSurface = new Surface(surface);
          vodPlayer.setSurface(playerSurface);
        }
      }

      @Override
      public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (vodPlayer != null) {
          vodPlayer.surfaceChanged();
        }
      }

      @Override
      public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (vodPlayer != null) {
          vodPlayer.setSurface(null);
        }
        if (playerSurface != null) {
          playerSurface.release();
          playerSurface = null;
        }
        // Returning true tells TextureView to release the SurfaceTexture itself. The player
        // was detached from it just above.
        return true;
      }

      @Override
      public void onSurfaceTextureUpdated(SurfaceTexture surface) {

      }
    });

    // Outline providers exist from API 21 on; the 8dp radius is converted to pixels for this
    // device.
    if (Build.VERSION.SDK_INT >= 21) {
      setOutlineProvider(
          new TextureVideoViewOutlineProvider(DensityUtils.dp2px(context, 8.0F)));
    }
  }

  public void setAliyunVodPlayer(AliyunVodPlayer vodPlayer) {
    this.vodPlayer = vodPlayer;
  }

  public void bindView(FrameLayout layout) {
    // Returning early leaves the layout's children untouched when this view is already among them.
    if (getParent() == layout) {
      return;
    }
    // The view must have no parent before addView, which throws if the child is still attached
    // elsewhere.
    clearRef();
    // Every other child of the target layout is removed, so this view is its only content.
    layout.removeAllViews();
    layout.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
  }

  @Override
  public void setClipToOutline(boolean clipToOutline) {
    if (Build.VERSION.SDK_INT >= 21) {
      super.setClipToOutline(clipToOutline);
    }
  }

  /**
   * Removes every child of the current parent, not only this view.
   */
  public void clearRef() {
    final ViewParent parent = getParent();
    if (parent instanceof ViewGroup) {
      ((ViewGroup) parent).removeAllViews();
    }
  }

  public void release() {
    this.clearRef();
    if (this.vodPlayer != null) {
      this.vodPlayer.stop();
      this.vodPlayer.release();
      this.vodPlayer = null;
    }
  }

  public static class TextureVideoViewOutlineProvider extends ViewOutlineProvider {

    private float mRadius;

    private Rect rect = new Rect();

    public TextureVideoViewOutlineProvider(float radius) {
      this.mRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
      // Only the width and height of the visible screen rectangle are used, so the outline sits at
      // the view's top-left; a visible rect of (100,200)-(400,370) gives a round rect of
      // (0,0)-(300,170).
      view.getGlobalVisibleRect(rect);
      if (Build.VERSION.SDK_INT >= 21) {
        Rect selfRect = new Rect(0, 0, rect.right - rect.left - 0,
            rect.bottom - rect.top - 0);
        outline.setRoundRect(selfRect, this.mRadius);
      }
    }

  }

}
