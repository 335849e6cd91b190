/*
 * Turns RequestCallBack's separate callbacks into one resultUI(isSucceed, message, result) call:
 * success passes (true, null, result) and error passes (false, message, null). Subclasses
 * implement only resultUI. Static helpers give no-op listeners, and instances can show a toast or
 * set the load-more state of a paged list.
 */
package dratenia.app.com.callBack;

import java.util.List;

import dratenia.app.com.aliyun.utils.ToastUtils;
import dratenia.app.com.bean.ListMoreInfo;
import dratenia.app.com.recyclerview.SimpleRecyclerAdapter;
import dratenia.app.com.util.LengthUtils;

public abstract class NetResultListener<Result> implements RequestCallBack<Result> {


    public static <ResultData> NetResultListener<ResultData> getEmpty() {
        return new NetResultListener<ResultData>() {
            @Override
            public void resultUI(boolean isSucceed, String message, ResultData result) {

            }
        };
    }

    /**
     * The type parameter is inferred as String from the return type, so this is getEmpty fixed to
     * String results.
     */
    public static NetResultListener<String> getEmptyString() {
        return getEmpty();
    }

    public abstract void resultUI(boolean isSucceed, String message, Result result);

    @Override
    public void onSuccess(Result result) {
        resultUI(true, null, result);
    }

    @Override
    public void onError(String result) {
        resultUI(false, result, null);
    }

    @Override
    public void beforeRequest() {

    }


    public void showToastError(String result) {
        ToastUtils.show(result);
    }


    /**
     * Checks run in order: failure, then empty list, then last page, then more pages. In the last
     * two, a page under five items, such as three, also disables the footer. The adapter is
     * refreshed in every case.
     */
    public void setListMoreStatus(SimpleRecyclerAdapter adapter, ListMoreInfo info, boolean isSucceed, boolean isNext,
                                  List<?> list) {

        if (!isSucceed) {
            info.setError();
        } else if (LengthUtils.isEmpty(list)) {
            info.setNotData();
        } else if (!isNext) {
            info.setNotNext();
            if (list.size() < 5) {
                adapter.setFooterEnable(false);
            }
        } else {
            info.setComplete();
            if (list.size() < 5) {
                adapter.setFooterEnable(false);
            }
        }

        adapter.notifyDataSetChanged();

    }
}
