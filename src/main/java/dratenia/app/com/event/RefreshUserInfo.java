package dratenia.app.com.event;

/**
 * Asks the personal centres to reload the user's profile.
 */
public class RefreshUserInfo {
}
