package dratenia.app.com.bean;

/**
 * Envelope of every server reply: code 0 is success and data is the payload; otherwise message
 * says what went wrong.
 */
public class BaseBean<T> {
    /**
     * Code of a reply to a request whose WEB_TOKEN header is missing or no longer valid (HTTP's
     * "Unauthorized"); ResultFilter then posts BadTokenEvent, which opens the login screen.
     */
    public static final int TOKEN_INVALID = 401;

    public int code;
    public String message;
    public T data;

    public boolean isTokenInvalid() {
        return code == TOKEN_INVALID;
    }
}
