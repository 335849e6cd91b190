/*
 * One play option: a definition label and its URL.
 */
package dratenia.app.com.bean;

public class PlayInfoBean {
    public String definition;
    public String playURL;
}
