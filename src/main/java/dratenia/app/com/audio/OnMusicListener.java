/*
 * Callbacks reported for a MusicSource: ready to play, finished, playback progress in
 * milliseconds, and failure.
 */
package dratenia.app.com.audio;

public interface OnMusicListener {
    void onPrepared(MusicSource source);
    void onCompletion(MusicSource source);
    void progress(MusicSource source,long currentMillis,long durationMillis);
    void onError(MusicSource source);
}
