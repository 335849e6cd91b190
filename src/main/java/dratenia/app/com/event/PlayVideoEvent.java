package dratenia.app.com.event;

/**
 * A lesson's video to play from playedTime; times are in seconds as the server sends them.
 */
public class PlayVideoEvent {
    private final String url;
    private final int playedTime;
    private final int totalTime;

    public PlayVideoEvent(String url, int playedTime, int totalTime) {
        this.url = url;
        this.playedTime = playedTime;
        this.totalTime = totalTime;
    }

    public String getUrl() {
        return url;
    }

    public int getPlayedTime() {
        return playedTime;
    }

    public int getTotalTime() {
        return totalTime;
    }
}
