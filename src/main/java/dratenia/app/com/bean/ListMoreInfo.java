/*
 * Footer list item that tracks the loading state of a paged list in a ListMoreStatus and carries a
 * click listener. canLoading allows a new load only from Complete or Error, so Loading, NotData
 * and NotNext all block further requests.
 */
package dratenia.app.com.bean;

import android.view.View;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;

public class ListMoreInfo implements SimpleCacheViewId {
    public ListMoreStatus status = ListMoreStatus.Complete;
    public View.OnClickListener onClickListener;

    public ListMoreInfo(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public boolean canLoading() {
        return status == ListMoreStatus.Complete || status == ListMoreStatus.Error;
    }

    public void setComplete() {
        status = ListMoreStatus.Complete;
    }

    public void setLoading() {
        status = ListMoreStatus.Loading;
    }

    public void setNotData() {
        status = ListMoreStatus.NotData;
    }

    public void setNotNext() {
        status = ListMoreStatus.NotNext;
    }

    public void setError() {
        status = ListMoreStatus.Error;
    }

    /**
     * Returns the footer to Complete unless a load is running. For example, NotNext becomes
     * Complete, but Loading stays Loading.
     */
    public void resetTop() {
        if (status != ListMoreStatus.Loading) {
            setComplete();
        }
    }

    @Override
    public int getViewId() {
        return R.layout.list_more;
    }
}
