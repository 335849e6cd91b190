/*
 * A label on an audio work: its id, text content and status code.
 */
package dratenia.app.com.bean;

public class AudioLabelBean {
    public String id;
    public String content;
    public int status;
}
