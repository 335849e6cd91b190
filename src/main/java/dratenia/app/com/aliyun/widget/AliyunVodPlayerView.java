/*
 * Plays a lesson video inside a FrameLayout. The player draws into a full-size TextureView, which
 * hands its surface to the player when the surface becomes available and takes it back when the
 * surface is destroyed. play stops the current video, stores the start offset and prepares the new
 * URL asynchronously; the prepared listener then seeks to that offset and starts playback. The
 * play button toggles between pause and start, and every state change refreshes the button's icon
 * through updatePlayButton. The host forwards its lifecycle through onPause and onDestroy;
 * onDestroy releases the player, and nothing here creates a new one.
 */
package dratenia.app.com.aliyun.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVodPlayer;

import dratenia.app.com.aliyun.utils.ToastUtils;

/**
 * Lesson player of the course screen: the Aliyun player drawing into a TextureView, a play/pause
 * button and a "more" button that the host uses to open the lesson panel.
 */
public class AliyunVodPlayerView extends FrameLayout {
    /**
     * The one player instance for the whole view; the surface listener, the buttons and the player
     * callbacks all act on it.
     */
    private final AliyunVodPlayer player;
    private final ImageView playButton;
    private final ImageView moreButton;
    /**
     * Seconds to start from once the source is prepared.
     */
    private int startSeconds;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        player = new AliyunVodPlayer(context);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            // The wrapper is kept here so that the destroy callback can release the same Surface
            // it gave the player.
            private Surface playerSurface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                playerSurface = new Surface(surface);
                player.setSurface(playerSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                player.surfaceChanged();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // The player is detached first so that it is not left holding a Surface that is
                // released on the next lines.
                player.setSurface(null);
                if (playerSurface != null) {
                    playerSurface.release();
                    playerSurface = null;
                }
                // Returning true tells the TextureView to release the SurfaceTexture itself, since
                // nothing here draws into it afterwards.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playButton = new ImageView(context);
        // The action depends on the current state, and the icon is refreshed right after the call
        // so that it matches the new state.
        playButton.setOnClickListener(v -> {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
            updatePlayButton();
        });
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        moreButton = new ImageView(context);
        moreButton.setImageResource(android.R.drawable.ic_menu_more);
        addView(moreButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        // Gives the button an icon before any source is loaded.
        updatePlayButton();

        // Positions are in milliseconds, so play(url, 90) seeks to 90000 before starting; a start
        // of 0 or less skips the seek and plays from the beginning.
        player.setOnPreparedListener(() -> {
            if (startSeconds > 0) {
                player.seekTo(startSeconds * 1000);
            }
            player.start();
            updatePlayButton();
        });
        player.setOnCompletionListener(this::updatePlayButton);
        // The player's message is shown as a toast, and the icon is reset to whatever state the
        // error left the player in.
        player.setOnErrorListener((what, extra, msg) -> {
            ToastUtils.show(msg);
            updatePlayButton();
        });
    }

    /**
     * Plays url from playedSeconds, replacing what was playing.
     */
    public void play(String url, int playedSeconds) {
        // Stopping first keeps the old video from playing on while the new source prepares.
        player.stop();
        // This must be set before prepareAsync because the prepared listener reads it.
        startSeconds = playedSeconds;
        AliyunLocalSource.AliyunLocalSourceBuilder builder = new AliyunLocalSource.AliyunLocalSourceBuilder();
        builder.setSource(url);
        player.prepareAsync(builder.build());
    }

    /**
     * Seconds played of the current video.
     */
    public int getCurrentPosition() {
        // The cast truncates, so 90999 ms gives 90.
        return (int) (player.getCurrentPosition() / 1000);
    }

    public void setOnMoreClickListener(OnClickListener listener) {
        moreButton.setOnClickListener(listener);
    }

    public void onPause() {
        player.pause();
        updatePlayButton();
    }

    public void onDestroy() {
        player.release();
    }

    private void updatePlayButton() {
        playButton.setImageResource(player.isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
