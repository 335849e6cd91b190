/*
 * Empty class with no fields or behaviour of its own.
 */
package dratenia.app.com.event;

public class RefreshCommentEvent {
}
