/*
 * A room member's ids, name and avatar; forbidMike and forbidSpeak start at 1 until data replaces
 * them.
 */
package dratenia.app.com.bean;

public class LiveRoomUserInfo {
    public String id;
    public String nickname;
    public String userId;
    public String avatar;
    public int forbidMike = 1;// 禁止自己上麦
    public int forbidSpeak = 1;// 禁止发言
    public transient boolean isLecturer = false;

    public LiveRoomUserInfo() {
    }
}
