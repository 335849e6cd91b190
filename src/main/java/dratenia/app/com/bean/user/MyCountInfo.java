package dratenia.app.com.bean.user;

/**
 * Personal-centre counts; the screens only wait for the answer and read no value.
 */
public class MyCountInfo {
}
