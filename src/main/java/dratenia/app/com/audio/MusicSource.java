/*
 * Audio item that resolves its playable URL asynchronously through an adapter.
 */
package dratenia.app.com.audio;

public interface MusicSource {
    void prepareAsync(MusicSourceAdapter adapter);
}
