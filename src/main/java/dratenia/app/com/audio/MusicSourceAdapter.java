/*
 * Receives a resolved URL; MusicManager treats null as a failure.
 */
package dratenia.app.com.audio;

public interface MusicSourceAdapter {
    void setUrl(MusicSource source, String url);
}
