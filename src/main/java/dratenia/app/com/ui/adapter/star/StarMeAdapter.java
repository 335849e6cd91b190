/*
 * Binds each PlanetInfo to a row by writing its name into the row's name view; nothing else about
 * the planet is shown.
 */
package dratenia.app.com.ui.adapter.star;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import dratenia.app.com.R;
import dratenia.app.com.bean.star.PlanetInfo;

/**
 * 我的星球: one row per planet (layout with a "name" TextView).
 */
public class StarMeAdapter extends BaseQuickAdapter<PlanetInfo, BaseViewHolder> {

    /**
     * StarMeFragment passes its own live items list, so rows follow that list as it changes.
     */
    public StarMeAdapter(int layoutResID, List<PlanetInfo> data) {
        super(layoutResID, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanetInfo item) {
        helper.setText(R.id.name, item.getName());
    }
}
