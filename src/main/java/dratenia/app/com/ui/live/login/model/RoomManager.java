package dratenia.app.com.ui.live.login.model;

/**
 * Keeps the live SDK app id handed out with the user sig.
 */
public class RoomManager {
    private static final RoomManager instance = new RoomManager();

    private String sdkAppId;

    private RoomManager() {
    }

    public static RoomManager getInstance() {
        return instance;
    }

    public void initSdkAppId(String appId) {
        sdkAppId = appId;
    }
}
