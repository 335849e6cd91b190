package dratenia.app.com.util.exception;

/**
 * A reply whose code is not 0; the message is the text shown to the user.
 */
public class ApiException extends RuntimeException {
    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
