package dratenia.app.com.ui.adapter.square;

/**
 * Adapter of students' stories about a course; the introduction tab declares one and never makes it.
 */
public class CourseStudentCaseAdapter {
}
