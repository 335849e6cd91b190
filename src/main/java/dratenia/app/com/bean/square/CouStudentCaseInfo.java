package dratenia.app.com.bean.square;

/**
 * A student's story about a course; the introduction tab reads no value of it.
 */
public class CouStudentCaseInfo {
}
