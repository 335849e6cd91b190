/*
 * Floating mini player overlay that shows or hides itself according to the music player's state.
 * It registers on MusicManager's event bus, and each state event or attach runs musicState, which
 * hides the overlay when the player is Idle or when it is attached inside AudioDetailsActivity. A
 * tap on touchView toggles isExtend, revealing or hiding the song name and close button with an
 * animated transition. Tapping the name opens the audio details screen, and the close button
 * releases the player. While the panel is expanded, dispatchTouchEvent collapses it on any touch
 * outside touchBg.
 */
package dratenia.app.com.floating;

import android.content.Context;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;

import org.greenrobot.eventbus.Subscribe;

import dratenia.app.com.R;
import dratenia.app.com.audio.MusicManager;
import dratenia.app.com.bean.AudioChapterBean;
import dratenia.app.com.ui.activity.AudioDetailsActivity;

public class MusicFloatingView extends FrameLayout implements FloatingView, View.OnClickListener {
    private ImageView touchView;
    private TextView songName;
    private View closeBtn;
    private LinearLayout touchBg;
    private boolean isExtend = false;
    /**
     * Scratch buffer that getLocationOnScreen fills on every check; the same array is shared
     * across calls.
     */
    int[] location = new int[2];
    /**
     * Context of the frame passed to the most recent attach; detach leaves it unchanged.
     */
    private Context attachContext;

    public MusicFloatingView(@NonNull Context context) {
        this(context, null);
    }

    public MusicFloatingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicFloatingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.music_floating, this);
        // Registering makes onMusicStateAction receive the MusicStateAction posts from the music
        // bus.
        MusicManager.instance.bus.register(this);
        touchView = findViewById(R.id.touchView);
        songName = findViewById(R.id.songName);
        closeBtn = findViewById(R.id.closeBtn);
        touchBg = findViewById(R.id.touchBg);
        touchView.setOnClickListener(this);
        songName.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
    }

    /**
     * Idle hides the view wherever it is attached. Any other state shows it unless isFilter holds,
     * so a playing state still dismisses it while it is attached inside AudioDetailsActivity.
     */
    private void musicState(@NonNull IAliyunVodPlayer.PlayerState state) {
        if (state == IAliyunVodPlayer.PlayerState.Idle || isFilter()) {
            dismiss();
        } else {
            show();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isExtend) {
            // compare in screen coordinates, as isTouchPointInView uses the on-screen location
            if (!isTouchPointInView(touchBg, (int) ev.getRawX(), (int) ev.getRawY())) {
                // Collapses the expanded panel when a touch lands outside touchBg; the event is
                // still dispatched normally afterwards.
                onClick(touchView);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Bounds are inclusive: a view at screen position (100, 200) measuring 300 by 80 accepts x
     * from 100 to 400 and y from 200 to 280. A null view never matches.
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        } else {
            view.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = left + view.getMeasuredWidth();
            int bottom = top + view.getMeasuredHeight();
            return y >= top && y <= bottom && x >= left && x <= right;
        }
    }

    @Subscribe
    public void onMusicStateAction(MusicManager.MusicStateAction action) {
        musicState(action.state);
    }

    @Override
    public void attach(FrameLayout activity) {
        attachContext = activity.getContext();
        // Syncs visibility with the current player state at once, rather than waiting for the next
        // bus event.
        musicState(MusicManager.instance.getPlayerState());
    }

    @Override
    public void detach(FrameLayout activity) {

    }

    private boolean isFilter() {
        if (attachContext instanceof AudioDetailsActivity) {
            return true;
        }
        return false;
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
        touchBg.requestLayout();
    }

    @Override
    public void dismiss() {
        setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == touchView) {
            AudioChapterBean music = (AudioChapterBean) MusicManager.instance.getMusicSource();
            if (music == null) {
                return;
            }
            if (isExtend) {
                songName.setVisibility(GONE);
                closeBtn.setVisibility(GONE);
            } else {
                songName.setText(music.name);
                songName.setVisibility(VISIBLE);
                closeBtn.setVisibility(VISIBLE);
            }
            isExtend = !isExtend;
            beginDelayedTransition(touchBg);
            // Runs 350 ms later, after the 300 ms transition has finished, on both expanding and
            // collapsing taps.
            postDelayed(() -> {
                songName.requestFocus();
                songName.setFocusableInTouchMode(true);
            }, 350);
        } else if (v == songName) {
            AudioChapterBean music = (AudioChapterBean) MusicManager.instance.getMusicSource();
            if (music == null) {
                return;
            }
            // Collapses without a transition before opening the details screen for the current
            // audioId.
            isExtend = false;
            songName.setVisibility(GONE);
            closeBtn.setVisibility(GONE);
            endTransitions();
            AudioDetailsActivity.start(getContext(), music.audioId);
        } else if (v == closeBtn) {
            isExtend = false;
            songName.setVisibility(GONE);
            closeBtn.setVisibility(GONE);
            endTransitions();
            // Besides collapsing the panel, this stops playback through MusicManager's release;
            // visibility then follows whatever state events the bus delivers.
            MusicManager.instance.release();
        }
    }

    private AutoTransition autoTransition;
    /**
     * Creates the 300 ms AutoTransition once and reuses it, so each toggle of touchBg animates its
     * children's visibility change.
     */
    private void beginDelayedTransition(ViewGroup sceneRoot) {
        if (autoTransition == null) {
            autoTransition = new AutoTransition();
            autoTransition.setDuration(300);
        }
        TransitionManager.beginDelayedTransition(sceneRoot, autoTransition);
    }

    private void endTransitions() {
    }
}
