/*
 * LiveBean plus follow, like, screen-share and mike settings. Its own likeCount hides the
 * inherited field, so a read depends on the reference's declared type.
 */
package dratenia.app.com.bean;

public class LiveDetailBean extends LiveBean {

    public boolean shareScreen;// 老师是否全屏分享
    public static final int MIKE_TYPE_VOICE = 0;// 音频连麦
    public static final int MIKE_TYPE_VIDEO = 1;// 视频连麦
    public int forbidMike;
    public boolean isFollow;
    public boolean isLike;
    public int likeCount;// 点赞数
    public int livePeopleCount;// 观看人数。
    public String teacherUserId;

}
