/*
 * Binds one tile of a picture picker: either an "add" placeholder or a chosen photo with a close
 * button. The close button removes the tile's own bean from the adapter's list. The adapter only
 * becomes known when onAdapter has been called.
 */
package dratenia.app.com.recyclerview.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dratenia.app.com.R;
import dratenia.app.com.bean.AddItemPicBean;
import dratenia.app.com.databinding.AddTeacherItemPicBinding;
import dratenia.app.com.helper.GlideHelper;
import dratenia.app.com.recyclerview.BaseItemHolder;
import dratenia.app.com.recyclerview.BaseRecyclerAdapter;
import dratenia.app.com.recyclerview.OnRecyclerViewAdapter;

public class AddTeacherItemPic extends BaseItemHolder<AddTeacherItemPicBinding, AddItemPicBean> implements OnRecyclerViewAdapter {
    /**
     * Set by onAdapter; the close listener reads it at click time, so it must be set before any
     * close click.
     */
    private BaseRecyclerAdapter adapter;

    public AddTeacherItemPic(View itemView) {
        super(itemView);
        bindView.closeBtn.setOnClickListener(view -> {
            // Removes by object equality from the shared list, then redraws the whole list,
            // because positions after the removed tile shift.
            adapter.mList.remove(data);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void refreshUI(AddItemPicBean data, int layoutPosition) {
        // isAdd picks the placeholder tile; otherwise the photo is loaded with 8-radius corners
        // and a default icon.
        if (data.isAdd){
            bindView.addView.setVisibility(View.VISIBLE);
            bindView.picView.setVisibility(View.GONE);
        }else {
            bindView.addView.setVisibility(View.GONE);
            bindView.picView.setVisibility(View.VISIBLE);
            GlideHelper.loadImage(context,bindView.photo,this.data.path, GlideHelper.radius_8,R.drawable.def_course_icon);
        }
    }

    @Override
    public void onAdapter(RecyclerView recyclerView, BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
    }
}
