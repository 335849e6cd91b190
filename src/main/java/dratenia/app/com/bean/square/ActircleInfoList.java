package dratenia.app.com.bean.square;

/**
 * An article of a paged list; no value is read.
 */
public class ActircleInfoList {
}
