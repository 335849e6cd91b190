package dratenia.app.com.bean.square;

/**
 * An encyclopedia entry in a paged list; no value is read.
 */
public class EntryDetailInfo {
}
