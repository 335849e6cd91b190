package dratenia.app.com.event;

/**
 * Posted by ResultFilter when the server says the token is invalid; BaseActivity opens the login
 * screen.
 */
public class BadTokenEvent {
}
