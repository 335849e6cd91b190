package dratenia.app.com.bean.square;

/**
 * A teacher of a course chapter; no value is read.
 */
public class TeacherInfo {
}
