package dratenia.app.com.bean.square;

/**
 * A course category of the old category call; no value is read.
 */
public class CouCourseType {
}
