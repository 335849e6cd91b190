package dratenia.app.com.manager;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import dratenia.app.com.R;

/**
 * Plays the live-reminder ring. The sound is loaded when the instance is first made (at app start),
 * so it is ready by the time an alarm fires.
 */
public class SoundPoolManager {
    private static SoundPoolManager instance;
    private final SoundPool soundPool;
    private final int ringId;

    private SoundPoolManager(Context context) {
        soundPool = new SoundPool.Builder().setMaxStreams(1)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT).build())
                .build();
        ringId = soundPool.load(context.getApplicationContext(), R.raw.ring, 1);
    }

    public static synchronized SoundPoolManager getInstance(Context context) {
        if (instance == null) {
            instance = new SoundPoolManager(context);
        }
        return instance;
    }

    public void playRinging() {
        soundPool.play(ringId, 1f, 1f, 1, 0, 1f);
    }
}
