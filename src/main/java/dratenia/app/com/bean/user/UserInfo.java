/*
 * Holds the profile part of a login or user reply: the id, the nickname and the avatar URL.
 */
package dratenia.app.com.bean.user;

/**
 * The user's profile; id is kept as "userId".
 */
public class UserInfo {
    /**
     * This is the value that is stored under the key "userId".
     */
    private String id;
    private String nickname;
    private String avatar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
