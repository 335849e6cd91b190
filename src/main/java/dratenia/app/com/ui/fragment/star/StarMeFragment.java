/*
 * Lists the user's own planets, fetched with the current token, through StarMeAdapter in place of
 * the default adapter.
 */
package dratenia.app.com.ui.fragment.star;

import androidx.recyclerview.widget.RecyclerView;

import dratenia.app.com.R;
import dratenia.app.com.bean.star.PlanetInfo;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.manager.UserManager;
import dratenia.app.com.ui.adapter.star.StarMeAdapter;
import dratenia.app.com.ui.fragment.PlainListFragment;

/**
 * 星球 - 我的: the user's own planets.
 */
public class StarMeFragment extends PlainListFragment<PlanetInfo> {
    @Override
    protected RecyclerView.Adapter createAdapter() {
        // Backed by the inherited items so the listener's updates reach it; it uses the same row
        // layout as the default adapter.
        return new StarMeAdapter(R.layout.plain_list_item, items);
    }

    @Override
    protected void load() {
        AppInteractor.getMyPlanetList(UserManager.instance.getUserToken(), listener());
    }
}
