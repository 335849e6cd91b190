package dratenia.app.com.bean.square;

/**
 * A hot encyclopedia entry; no value is read.
 */
public class EntryInfo {
}
