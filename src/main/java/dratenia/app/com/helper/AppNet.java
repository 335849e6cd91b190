/*
 * Wraps a POST to a URL with string parameters into an Rx subscription and turns the filtered
 * string reply into the type the caller's listener declares. post starts a Builder, the setParam
 * calls fill its map, build wraps it, and call sends it through the shared API service,
 * ResultFilter and the default schedulers. The target type is looked up on the listener object
 * itself through ClassUtils.
 */
package dratenia.app.com.helper;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.rx.DefaultHttpSubscriber;
import dratenia.app.com.rx.ResultFilter;
import dratenia.app.com.rx.TransformUtils;
import dratenia.app.com.util.ClassUtils;

public class AppNet {

    private final Builder builder;

    public AppNet(Builder builder) {
        super();
        this.builder = builder;
    }

    public static Builder post(String url) {
        Builder builder = new Builder();
        builder.setUrl(url);
        return builder;
    }

    public <ResultData> Subscription call(final NetResultListener<ResultData> callBack) {
        String url = builder.getUrl();
        Map<String, String> param = builder.getParam();
        if (param == null) {
            param = new HashMap<>();
        }

        Subscription subscribe = AppInteractor.apiService.publicNet(url, param)
                .map(new ResultFilter<>())
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new DefaultHttpSubscriber<>(new NetResultListener<String>() {
                    @Override
                    public void resultUI(boolean success, String msg, String object) {
                        ResultData result = null;
                        Type classT = null;
                        // result stays null when the request failed, the body is null, or no type
                        // argument could be found; the callback still runs with the success flag
                        // and message.
                        if (success && object != null) {
                            // Two lookups are tried in turn; the second runs only when the first
                            // returns null.
                            classT = ClassUtils.getInterfaceT(callBack, 0);
                            if (classT == null) {
                                classT = ClassUtils.getClassT(callBack, 0);
                            }
                            if (classT != null) {
                                // A String target receives the raw body without JSON parsing; any
                                // other type is parsed with fastjson.
                                if ("class java.lang.String".equals(classT.toString())) {
                                    result = (ResultData) object;
                                } else {
                                    result = JSON.parseObject(object, classT);
                                }
                            }
                        }
                        callBack.resultUI(success, msg, result);
                    }
                }));
        return subscribe;
    }

    public static class Builder {
        private String url;
        private Map<String, String> param = new HashMap<>();

        String getUrl() {
            return url;
        }

        Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        Map<String, String> getParam() {
            return param;
        }

        public Builder setParam(Map<String, String> param) {
            // A null map is ignored, so the existing map and any entries already put stay in
            // place.
            if (param != null) {
                this.param = param;
            }
            return this;
        }

        public Builder setParam(String key, String value) {
            // A null value is stored as an empty string.
            if (value == null) {
                value = "";
            }
            param.put(key, value);
            return this;
        }

        public Builder setParam(String key, int value) {
            param.put(key, "" + value);
            return this;
        }

        public Builder setParam(String key, long value) {
            param.put(key, "" + value);
            return this;
        }

        public Builder setPage(int page, int pageSize) {
            // Keys are sent exactly as written, pageIndex and pagesize.
            param.put("pageIndex", "" + page);
            param.put("pagesize", "" + pageSize);
            return this;
        }

        public AppNet build() {
            return new AppNet(this);
        }
    }
}
