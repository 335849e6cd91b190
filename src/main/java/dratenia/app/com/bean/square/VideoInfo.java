package dratenia.app.com.bean.square;

/**
 * One play source of a lesson video.
 */
public class VideoInfo {
    private String playURL;

    public String getPlayURL() {
        return playURL;
    }

    public void setPlayURL(String playURL) {
        this.playURL = playURL;
    }
}
