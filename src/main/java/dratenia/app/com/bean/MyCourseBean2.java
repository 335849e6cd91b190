/*
 * Alternate course data shape that MyCourseBean's copying constructor converts.
 */
package dratenia.app.com.bean;

public class MyCourseBean2 {
    public String id;
    public String name;
    public String coverImage;
    public String summary;
    public int playedTime;
    public int seconds;
    public int chapterNum;

    public transient int beanType;
}
