package dratenia.app.com.callBack;

/**
 * Outcome of one request: beforeRequest when it is subscribed, then onSuccess or onError.
 */
public interface RequestCallBack<T> {
    void beforeRequest();

    void onSuccess(T t);

    void onError(String error);
}
