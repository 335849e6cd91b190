/*
 * Empty class with no fields or methods.
 */
package dratenia.app.com.bean;

public class ShowAudioEdit {
}
