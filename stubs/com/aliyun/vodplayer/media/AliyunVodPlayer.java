// Stands in for the Aliyun VOD player (AliyunVodPlayer): decodes and draws nothing; it keeps source, state, position and speed, takes the duration from the platform's MediaMetadataRetriever, advances the position with the clock at the set speed until completion, and answers through the listeners on the main looper.
package com.aliyun.vodplayer.media;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

public class AliyunVodPlayer implements IAliyunVodPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private OnPreparedListener onPrepared;
    private OnSeekCompleteListener onSeekComplete;
    private OnErrorListener onError;
    private OnCompletionListener onCompletion;
    private String source;
    private PlayerState state = PlayerState.Idle;
    /** In ms; 0 while unknown. */
    private long duration;
    /** Position in ms at startedAt (while Started) or now (otherwise). */
    private long position;
    private long startedAt;
    private float speed = 1f;

    public AliyunVodPlayer(Context context) {
    }

    /**
     * Does nothing in this stub, whereas the Aliyun player turns off its native logging here.
     */
    public void disableNativeLog() {
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPrepared = l;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        onSeekComplete = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onError = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletion = l;
    }

    public void prepareAsync(AliyunLocalSource localSource) {
        main.removeCallbacksAndMessages(null);
        source = localSource == null ? null : localSource.source;
        state = PlayerState.Idle;
        position = 0;
        duration = 0;
        main.post(() -> {
            if (TextUtils.isEmpty(source)) {
                if (onError != null) onError.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0, "empty source");
                return;
            }
            duration = readDuration(source);
            state = PlayerState.Prepared;
            if (onPrepared != null) onPrepared.onPrepared();
        });
    }

    /** The duration the platform's metadata reader gives for the source, 0 when it can't tell. */
    private static long readDuration(String source) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(source);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public void start() {
        if (state == PlayerState.Prepared || state == PlayerState.Paused) {
            state = PlayerState.Started;
            startedAt = SystemClock.uptimeMillis();
            scheduleCompletion();
        }
    }

    public void pause() {
        if (state == PlayerState.Started) {
            position = getCurrentPosition();
            state = PlayerState.Paused;
            main.removeCallbacks(completion);
        }
    }

    public void stop() {
        main.removeCallbacksAndMessages(null);
        if (state != PlayerState.Idle) state = PlayerState.Stopped;
        position = 0;
    }

    public void release() {
        stop();
        state = PlayerState.Idle;
        source = null;
        onPrepared = null;
        onSeekComplete = null;
        onError = null;
        onCompletion = null;
    }

    public long getCurrentPosition() {
        long at = position;
        if (state == PlayerState.Started) at += (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        return duration > 0 ? Math.min(at, duration) : at;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isPlaying() {
        return state == PlayerState.Started;
    }

    public void seekTo(int ms) {
        if (state != PlayerState.Prepared && state != PlayerState.Started && state != PlayerState.Paused) return;
        position = Math.max(0, duration > 0 ? Math.min(ms, duration) : ms);
        startedAt = SystemClock.uptimeMillis();
        main.post(() -> {
            if (onSeekComplete != null) onSeekComplete.onSeekComplete();
        });
        if (state == PlayerState.Started) scheduleCompletion();
    }

    public void setPlaySpeed(float speed) {
        if (speed <= 0) return;
        position = getCurrentPosition();
        startedAt = SystemClock.uptimeMillis();
        this.speed = speed;
        if (state == PlayerState.Started) scheduleCompletion();
    }

    /**
     * Ignores the surface, so nothing is ever drawn, unlike the Aliyun player, which renders the
     * video into it.
     */
    public void setSurface(Surface surface) {
    }

    /**
     * Does nothing in this stub, whereas the Aliyun player adapts its rendering to the changed
     * surface.
     */
    public void surfaceChanged() {
    }

    /** Playback ends when the position reaches a known duration. */
    private void scheduleCompletion() {
        main.removeCallbacks(completion);
        if (duration > 0) main.postDelayed(completion, (long) ((duration - position) / speed));
    }

    private void complete() {
        position = duration;
        state = PlayerState.Stopped;
        if (onCompletion != null) onCompletion.onCompletion();
    }
}
