/*
 * Plain data for one chapter's detail: ids, name, manuscript text and image, price and a status
 * code.
 */
package dratenia.app.com.bean;

public class AudioChapterDetailBean {
    public String id;
    public String audioId;
    public String videoId;

    public String name;
    public String manuscripts;
    public String manuscriptsImgUrl;
    public float price;
    public int audioStatus;
}
