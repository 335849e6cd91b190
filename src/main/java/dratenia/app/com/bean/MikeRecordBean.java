/*
 * A record of a request to join by voice or video, stamped with its creation time. makeInfo builds
 * one for the current user from UserManager.
 */
package dratenia.app.com.bean;

import java.util.Objects;

import dratenia.app.com.manager.UserManager;

public class MikeRecordBean {
    public String id;
    public String userId;
    public String avatar;
    public long create;
    public String nickname;
    public String liveMainId;
    public int type;//视频|音频
    public transient boolean isAgree = false;

    public MikeRecordBean() {
        // Set at construction, so each record carries its creation time unless parsed data
        // overwrites it.
        this.create = System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MikeRecordBean that = (MikeRecordBean) o;
        // Compares only nickname and userId, so the same user asking twice counts as equal. Both
        // fields must be non-null on the receiver.
        return nickname.equals(that.nickname) && userId.equals(that.userId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(nickname, userId);
    }

    public static MikeRecordBean makeInfo(int type) {
        MikeRecordBean mikeRecordBean = new MikeRecordBean();
        mikeRecordBean.avatar = UserManager.instance.getAvatar();
        mikeRecordBean.userId = UserManager.instance.getUserId();
        mikeRecordBean.nickname = UserManager.instance.getUserName();
        mikeRecordBean.type = type;
        return mikeRecordBean;
    }
}
