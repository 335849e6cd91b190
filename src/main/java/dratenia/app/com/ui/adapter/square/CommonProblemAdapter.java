package dratenia.app.com.ui.adapter.square;

/**
 * Adapter of a course's common questions; the introduction tab declares one and never makes it.
 */
public class CommonProblemAdapter {
}
