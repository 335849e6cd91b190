package dratenia.app.com.bean.square;

/**
 * An encyclopedia entry group; the screen keeps the list and reads no value.
 */
public class BaikeGroupInfo {
}
