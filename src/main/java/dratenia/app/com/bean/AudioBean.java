/*
 * Data for one audio work, with its labels, counters and chapter count, shown as a list item whose
 * getViewId returns a fixed view id.
 */
package dratenia.app.com.bean;

import java.util.List;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;

public class AudioBean implements SimpleCacheViewId {
    public String coverImage;
    public String createTime;
    public String id;
    public boolean isCollect;
    public boolean isPraise;
    public List<AudioLabelBean> labels;
    public String name;
    public String summary;
    public int seconds;
    public String summaryImgUrl;
    public float price;
    public boolean isJoinMyCourse;
    public int type;
    public int chapterNum;
    public boolean isFree;
    public AudioCountBean audioCount;
    /**
     * Transient, so Java serialization and Gson skip it by default; it records whether the summary
     * is shown expanded.
     */
    public transient boolean summaryIsOpen = false;

    /**
     * The chosen chapter for this work; also transient, so it is never part of serialized data.
     */
    public transient AudioChapterDetailBean chapterInfo;// 选择章节信息

    @Override
    public int getViewId() {
        return R.layout.audio_works_list_item;
    }
}
