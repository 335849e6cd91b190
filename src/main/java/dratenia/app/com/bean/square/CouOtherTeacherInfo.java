package dratenia.app.com.bean.square;

/**
 * Another teacher of a course; the introduction tab reads no value of it.
 */
public class CouOtherTeacherInfo {
}
