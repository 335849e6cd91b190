/*
 * Asks for the joined planets with the current user's token and lists each planet's name.
 */
package dratenia.app.com.ui.fragment.star;

import dratenia.app.com.bean.star.PlanetInfo;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.manager.UserManager;
import dratenia.app.com.ui.fragment.PlainListFragment;

/**
 * 星球 - 关注: the planets the user has joined.
 */
public class StarFollowFragment extends PlainListFragment<PlanetInfo> {
    @Override
    protected String nameOf(PlanetInfo item) {
        return item.getName();
    }

    @Override
    protected void load() {
        // The token is read on every load, that is, on each onCreateView.
        AppInteractor.getJoinPlanetList(UserManager.instance.getUserToken(), listener());
    }
}
