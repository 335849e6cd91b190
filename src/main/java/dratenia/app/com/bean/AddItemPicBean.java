/*
 * List item that holds an image path, or marks an add entry when isAdd is true; getViewId always
 * returns one fixed view id.
 */
package dratenia.app.com.bean;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;

public class AddItemPicBean implements SimpleCacheViewId {
    public boolean isAdd = false;
    public String path;
    public AddItemPicBean(boolean isAdd, String path) {
        this.isAdd = isAdd;
        this.path = path;
    }

    @Override
    public int getViewId() {
        return R.layout.add_teacher_item_pic;
    }
}
