/*
 * LiveBean shown with a different fixed view id.
 */
package dratenia.app.com.bean;

import dratenia.app.com.R;

public class MyLiveBean extends LiveBean {
    @Override
    public int getViewId() {
        return R.layout.act_my_live_item;
    }
}
