package dratenia.app.com.bean.square;

/**
 * An encyclopedia class; no value is read.
 */
public class BaikeClassInfo {
}
