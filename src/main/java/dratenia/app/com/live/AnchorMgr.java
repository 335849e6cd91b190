/*
 * Keeps one shared instance with a public room id, and its two anchor callbacks do nothing.
 */
package dratenia.app.com.live;

public enum AnchorMgr {
    INSTANCE;

    //房间号
    public String roomId;

    public void onAnchorEnter(String userId) {
    }

    public void onAnchorExit(String userId) {
    }
}
