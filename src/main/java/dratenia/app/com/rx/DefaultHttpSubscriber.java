package dratenia.app.com.rx;

import rx.Subscriber;

import dratenia.app.com.callBack.RequestCallBack;
import dratenia.app.com.util.ZwLog;
import dratenia.app.com.util.exception.ApiException;

/**
 * Hands one request's outcome to its callback. A server error keeps its message; any other
 * failure (no network, timeout, unreadable reply) gets one common text.
 */
public class DefaultHttpSubscriber<T> extends Subscriber<T> {
    public static final String NET_ERROR = "网络异常,请稍后重试~";
    private final RequestCallBack<T> callBack;

    public DefaultHttpSubscriber(RequestCallBack<T> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onStart() {
        callBack.beforeRequest();
    }

    @Override
    public void onNext(T t) {
        callBack.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        ZwLog.e("http", String.valueOf(e));
        callBack.onError(e instanceof ApiException ? e.getMessage() : NET_ERROR);
    }

    @Override
    public void onCompleted() {
    }
}
