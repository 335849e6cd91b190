/*
 * Plays playlist audio through one lazily created AliyunVodPlayer and keeps its own state for what
 * playback should be doing while async steps are pending. start asks the MusicSource for a URL and
 * hands it to the player; the prepared callback starts playback only if state is still Started.
 * While playing, a Handler ticks each second to report progress to a weakly held listener and to
 * record chapter play through AppInteractor. On completion it reports the full length, advances
 * through AudioMenu, or releases the player when there is no next item. State changes are posted
 * as MusicStateAction.
 */
package dratenia.app.com.audio;

import android.os.Handler;
import android.os.Message;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import dratenia.app.com.AppContext;
import dratenia.app.com.bean.AudioChapterBean;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.util.LengthUtils;
import dratenia.app.com.util.ZwLog;

public enum MusicManager {
    instance;

    /**
     * A separate bus, not the default one, so MusicStateAction subscribers must register on this
     * instance's bus.
     */
    public EventBus bus = new EventBus();
    private AliyunVodPlayer mPlayer;
    private final int updateTimeFlag = 1;
    private MusicSource source;
    /**
     * Intended state, set ahead of the player: Started before preparing finishes, SeekLive during
     * a seek, and Idle after errors and release.
     */
    private IAliyunVodPlayer.PlayerState state = IAliyunVodPlayer.PlayerState.Idle;
    /**
     * Held weakly so the singleton does not keep a listener alive; getOnMusicListener returns null
     * once the listener is collected.
     */
    private WeakReference<OnMusicListener> listener = null;
    /**
     * The source whose URL request is in flight; it drops repeat starts of that source and URL
     * replies that have been superseded.
     */
    private MusicSource prepareSource = null;
    /**
     * True while a play-start request is pending, so a later tick does not send another.
     */
    private boolean isStartPlay;

    private void init() {
        // Creates the player on first use, and again after release has set it to null.
        if (mPlayer == null) {
            mPlayer = new AliyunVodPlayer(AppContext.getAppContext());
            mPlayer.disableNativeLog();
            setListener(mPlayer);
        }
    }

    private void setListener(AliyunVodPlayer player) {
        player.setOnPreparedListener(() -> {
            ZwLog.d("准备好了...");
            // Idle or Stopped means playback was ended while preparing, so the player is released.
            // Other states, such as Paused, leave it prepared but not started.
            switch (state) {
                case Started:
                    startTimer();
                    player.start();
                    callOnPrepared();
                    break;
                case Idle:
                case Stopped:
                    release();
                    break;
            }
        });
        player.setOnSeekCompleteListener(() -> {
            // seekTo sets SeekLive while playing, and completion of the seek returns to Started.
            if (state == IAliyunVodPlayer.PlayerState.SeekLive) {
                state = IAliyunVodPlayer.PlayerState.Started;
            }
        });
        player.setOnErrorListener((what, extra, msg) -> {
            callOnError();
        });
        player.setOnCompletionListener(() -> {
            // The current source is treated as an AudioChapterBean, and its full seconds are
            // reported as the played time.
            AudioChapterBean audioChapterBean = (AudioChapterBean) getMusicSource();
            if (audioChapterBean != null && LengthUtils.isNotEmpty(AudioMenu.instance.audioPlayId)) {
                chapterEndPlayCompletion(audioChapterBean.id, AudioMenu.instance.audioPlayId, audioChapterBean.seconds);
            }
            stopTimer();
            state = IAliyunVodPlayer.PlayerState.Idle;
            callOnCompletion();
            source = null;

            // next() returns false on an empty list or at the end in normal mode, and then the
            // player is released.
            if (!next()) {
                release();
            }
        });
    }


    /**
     * Each tick re-posts itself after 1000 ms. The chain stops when the player or source is null,
     * or when stopTimer removes the pending message.
     */
    private Handler timerPoll = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == updateTimeFlag && mPlayer != null && getMusicSource() != null) {
                OnMusicListener onMusicListener = getOnMusicListener();
                long currentPlayTime = mPlayer.getCurrentPosition();
                AudioChapterBean audioChapterBean = (AudioChapterBean) getMusicSource();
                // Progress is reported only in Started, so ticks during a seek or pause skip it.
                if (onMusicListener != null && getPlayerState() == IAliyunVodPlayer.PlayerState.Started) {
                    onMusicListener.progress(audioChapterBean, currentPlayTime, mPlayer.getDuration());
                }
                if (audioChapterBean != null) {
                    // Without a playId, the tick asks for one. Once it arrives, later ticks report
                    // the position in whole seconds, so 12500 ms is sent as 12.
                    if (LengthUtils.isNotEmpty(AudioMenu.instance.audioPlayId)) {
                        chapterEndPlay(audioChapterBean.id, AudioMenu.instance.audioPlayId, (int) (currentPlayTime / 1000));
                    } else {
                        chapterStartPlay(audioChapterBean.id);
                    }
                }
                timerPoll.sendEmptyMessageDelayed(updateTimeFlag, 1000L);
            }

        }
    };

    public MusicSource getMusicSource() {
        return source;
    }

    public void setMusicSource(MusicSource musicSource) {
        source = musicSource;
    }

    /**
     * With no current source, falls back to the playlist's current item.
     */
    public void start() {
        if (source == null) {
            source = AudioMenu.instance.getCur();
        }
        start(source);
    }

    public void start(MusicSource musicSource) {
        if (musicSource == null) {
            ZwLog.d("当前没有歌单~");
            return;
        }
        // Resuming the same paused source restarts the player and timer without fetching a URL
        // again.
        if (mPlayer != null && state == IAliyunVodPlayer.PlayerState.Paused && musicSource == source) {
            state = IAliyunVodPlayer.PlayerState.Started;
            mPlayer.start();
            startTimer();
            return;
        }
        source = musicSource;
        // Set before the URL arrives so the prepared callback knows to start playing.
        state = IAliyunVodPlayer.PlayerState.Started;
        if (prepareSource == musicSource) { //如果直接切换到相同的一个src,则不处理
            return;
        }
        prepareSource = musicSource;
        musicSource.prepareAsync((src, url) -> {
            // Results for any other or superseded source are dropped, and a null URL is treated
            // as an error. Only the matching source clears prepareSource.
            if (url == null || src != musicSource || prepareSource != musicSource) {
                //防止异步回调持有引用并取消
                if (src == musicSource && prepareSource == musicSource) {
                    prepareSource = null;
                    callOnError();
                }
                return;
            }

            // The player may have been released, so it is created here if needed.
            init();
            AliyunLocalSource.AliyunLocalSourceBuilder localSourceBuilder = new AliyunLocalSource.AliyunLocalSourceBuilder();
            localSourceBuilder.setSource(url);
            mPlayer.prepareAsync(localSourceBuilder.build());
            // Cleared after the handoff so the same source can be started again later.
            prepareSource = null;
        });
    }

    public void pause() {
        state = IAliyunVodPlayer.PlayerState.Paused;
        if (mPlayer != null) {
            mPlayer.pause();
        }
        // Stopping the timer also stops progress reports and play recording until playback is
        // started again.
        stopTimer();
    }

    public void setPlaySpeed(float speed) {
        // Does nothing before the player exists.
        if (mPlayer != null) {
            mPlayer.setPlaySpeed(speed);
        }
    }

    public long getCurrentPosition() {
        if (mPlayer != null) {
            return mPlayer.getCurrentPosition();
        }
        return 0L;
    }

    public long getDuration() {
        if (mPlayer != null) {
            return mPlayer.getDuration();
        }
        return 0L;
    }

    public IAliyunVodPlayer.PlayerState getPlayerState() {
        return state;
    }

    public void seekTo(int changeTime) {
        if (mPlayer != null) {
            if (state == IAliyunVodPlayer.PlayerState.Started) {
                state = IAliyunVodPlayer.PlayerState.SeekLive;
            }
            // changeTime is passed to the player unchanged; a seek while paused leaves state as
            // Paused.
            mPlayer.seekTo(changeTime);
        }

    }

    public boolean prev() {
        // Checked first because getPrev in normal mode moves the index even when it yields
        // nothing. Returns true only when a source was started.
        if (!AudioMenu.instance.hasPrev()) {
            return false;
        }
        MusicSource musicSource = AudioMenu.instance.getPrev();
        if (musicSource != null) {
            start(musicSource);
        }
        return musicSource != null;
    }

    public boolean next() {
        // Checked first for the same reason as in prev; also called from the completion listener
        // to advance automatically.
        if (!AudioMenu.instance.hasNext()) {
            return false;
        }
        MusicSource musicSource = AudioMenu.instance.getNext();
        if (musicSource != null) {
            start(musicSource);
        }
        return musicSource != null;
    }

    /**
     * Ends playback fully: the next start builds a new player through init, and Idle is posted on
     * the bus.
     */
    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        state = IAliyunVodPlayer.PlayerState.Idle;
        source = null;
        stopTimer();
        bus.post(new MusicStateAction(state));
    }

    public void setOnMusicListener(OnMusicListener onMusicListener) {
        if (onMusicListener == null) {
            listener = null;
        } else {
            listener = new WeakReference<>(onMusicListener);
        }
    }

    public OnMusicListener getOnMusicListener() {
        return listener != null ? listener.get() : null;
    }

    private void startTimer() {
        timerPoll.removeMessages(updateTimeFlag);
        timerPoll.sendEmptyMessage(updateTimeFlag);
    }

    private void stopTimer() {
        timerPoll.removeMessages(updateTimeFlag);
    }

    private void callOnPrepared() {
        // Posts the current state, Started when called from the prepared callback, before the
        // listener learns which source is ready.
        bus.post(new MusicStateAction(state));
        OnMusicListener onMusicListener = getOnMusicListener();
        if (onMusicListener != null) {
            onMusicListener.onPrepared(source);
        }
    }

    private void callOnError() {
        // Moves to Idle before notifying, so bus subscribers see playback stopped; source is kept
        // and passed to the listener.
        state = IAliyunVodPlayer.PlayerState.Idle;
        stopTimer();
        OnMusicListener onMusicListener = getOnMusicListener();
        bus.post(new MusicStateAction(state));
        if (onMusicListener != null) {
            onMusicListener.onError(source);
        }
    }

    private void callOnCompletion() {
        OnMusicListener onMusicListener = getOnMusicListener();
        if (onMusicListener != null) {
            onMusicListener.onCompletion(source);
        }
    }

    /**
     * Carries the state at the moment it was posted on bus.
     */
    public static class MusicStateAction {
        public IAliyunVodPlayer.PlayerState state;

        public MusicStateAction(IAliyunVodPlayer.PlayerState state) {
            this.state = state;
        }
    }

    private void chapterStartPlay(String chapterId) {
        if (LengthUtils.isNotEmpty(AudioMenu.instance.audioPlayId)) { //如果已经下发了,则无需再次请求
            return;
        }
        // isStartPlay is cleared when the reply arrives, whether or not it succeeded, so a failed
        // request is retried on a later tick.
        if (isStartPlay) {
            return;
        }
        isStartPlay = true;
        AppInteractor.chapterStartPlay(chapterId, new NetResultListener<String>() {
            @Override
            public void resultUI(boolean isSuccess, String result, String data) {
                isStartPlay = false;
                if (isSuccess) {
                    AudioMenu.instance.audioPlayId = data;
                }
            }
        });
    }

    /**
     * Sent on completion without the throttling in chapterEndPlay, and its result is ignored.
     */
    private void chapterEndPlayCompletion(String chapterId, String playId, int playedTime) {
        AppInteractor.chapterEndPlay(chapterId, playId, playedTime, new NetResultListener<String>() {
            @Override
            public void resultUI(boolean isSuccess, String result, String data) {
            }
        });
    }

    /**
     * Throttle state for chapterEndPlay; the two values below change only after a successful
     * report.
     */
    private boolean isRequestChapterEndPlay;
    private int lastRecordPlayedTime;
    private long lastRecordTime;

    private void chapterEndPlay(String chapterId, String playId, int playedTime) {
        if (Math.abs(lastRecordPlayedTime - playedTime) < 2) { //2秒内不记录
            return;
        }
        // A report goes out only if the position moved at least 2 s from the last recorded one, at
        // least 5 s have passed since the last success, and no request is pending. For example,
        // after recording 30 s, a tick at 31 s is skipped, and one at 36 s five seconds later is
        // sent.
        if (System.currentTimeMillis() - lastRecordTime < 1000 * 5) {
            return;
        }
        if (isRequestChapterEndPlay) {
            return;
        }

        isRequestChapterEndPlay = true;
        AppInteractor.chapterEndPlay(chapterId, playId, playedTime, new NetResultListener<String>() {
            @Override
            public void resultUI(boolean isSuccess, String result, String data) {
                if (isSuccess) {
                    lastRecordPlayedTime = playedTime;
                    lastRecordTime = System.currentTimeMillis();
                }
                isRequestChapterEndPlay = false;
            }
        });
    }

}
