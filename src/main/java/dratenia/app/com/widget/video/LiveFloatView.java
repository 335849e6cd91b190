/*
 * Floating container that inflates its own layout and shows either kind of video view in its inner
 * frame, passing that frame to the video view's bindView so the view leaves any previous parent.
 */
package dratenia.app.com.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dratenia.app.com.R;

public class LiveFloatView extends FrameLayout {

  private FrameLayout videoView;

  public LiveFloatView(Context context) {
    super(context);
    init();
  }

  public LiveFloatView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public LiveFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.live_float_view, this);
    videoView = findViewById(R.id.videoView);
  }

  public void setVideo(AliyunVideoView videoView) {
    // The parameter shadows the field; this.videoView is the inner frame taken from the layout.
    videoView.bindView(this.videoView);
  }

  public void setVideo(TCVideoView videoView) {
    videoView.bindView(this.videoView);
  }

}
