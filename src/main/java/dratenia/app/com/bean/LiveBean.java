/*
 * Data for one live session, with teacher details, counters, times and stream addresses, shown as
 * a list item with a fixed view id.
 */
package dratenia.app.com.bean;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;

public class LiveBean implements SimpleCacheViewId {
    /**
     * Named values for playStatus; the field is a plain int, so nothing here enforces them.
     */
    public static final int playStatus_begin = 0;
    public static final int playStatus_none = 1;
    public static final int playStatus_end = 2;


    /**
     * Named values for source; source is a plain String, so it can also hold any other value.
     */
    public static final String web_source = "web";
    public static final String app_source = "app";
    public static final String weblive_source = "weblive";

    public String id;
    public String cover;
    public String liveUrl;
    public String startTimeStr;
    public String endTimeStr;
    public String title;
    public String teacherName;
    public String teacherHeadPicture;

    public String teacherId;
    public String teacherSex;
    public int playStatus;

    /**
     * 点赞
     */
    public int likeCount;
    /**
     * 订阅
     */
    public int subCount;

    /**
     * 创建时间
     */
    public String createTime;
    /**
     * 简介
     */
    public String summary;

    /**
     * 简介图片
     */
    public String summaryUrl;

    /**
     * 观看人数
     */
    public int viewCount;
    /**
     * 来源
     */
    public String source;
    /**
     * 是否回放
     */
    public int playback;
    /**
     * 是否订阅
     */
    public boolean isSub;

    /**
     * 倒计时
     */
    public long countdown;

    /**
     * Numeric times that sit alongside the startTimeStr and endTimeStr text forms.
     */
    public long startTime;
    public long endTime;

    public String rtmpUrl;//rtmp推流
    public String flvUrl;//flv拉流
    public String roomId;
    public String videoUrl;//回看地址

    @Override
    public int getViewId() {
        return R.layout.live_list_item;
    }
}
