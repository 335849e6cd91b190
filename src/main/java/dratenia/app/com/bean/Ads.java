package dratenia.app.com.bean;

/**
 * One advertisement: img is shown, title and url go to AppUtils.bannerJump / openUrl on tap.
 */
public class Ads {
    private String title;
    private String url;
    private String img;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
