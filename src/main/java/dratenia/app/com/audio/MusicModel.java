package dratenia.app.com.audio;

/**
 * Playback orders AudioMenu uses: stop at end, wrap forward, wrap backward, repeat.
 */
public enum MusicModel {
    normal, loop, backLoop, single
}
