/*
 * An RxJava mapping step that unwraps a server reply: code 0 yields the payload, and any other
 * code throws ApiException, which ends the stream in the subscriber's onError.
 */
package dratenia.app.com.rx;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Func1;

import dratenia.app.com.bean.BaseBean;
import dratenia.app.com.event.BadTokenEvent;
import dratenia.app.com.util.LengthUtils;
import dratenia.app.com.util.exception.ApiException;

public class ResultFilter<T> implements Func1<BaseBean<T>, T> {
    @Override
    public T call(BaseBean<T> baseResult) {
        if (baseResult.code != 0) {

            // An invalid token is broadcast before the throw, so screens react even when the
            // caller only handles the error.
            if (baseResult.isTokenInvalid()) {
                EventBus.getDefault().post(new BadTokenEvent());
            }

            // An empty server message is replaced by a fixed retry prompt.
            throw new ApiException(baseResult.code, LengthUtils.isEmpty(baseResult.message) ? "请求失败,请稍后重试~" : baseResult.message);
        }
       return baseResult.data;
    }
}
