package dratenia.app.com.bean.user;

/**
 * Personal-centre counts: the users this user follows and this user's fans.
 */
public class MyCountInfo {
    private int followNum;
    private int fanNum;

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getFanNum() {
        return fanNum;
    }

    public void setFanNum(int fanNum) {
        this.fanNum = fanNum;
    }
}
