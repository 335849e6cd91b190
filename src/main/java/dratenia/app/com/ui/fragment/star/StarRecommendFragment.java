/*
 * Requests the recommended planets without a token and lists each planet's name.
 */
package dratenia.app.com.ui.fragment.star;

import dratenia.app.com.bean.star.PlanetInfo;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.ui.fragment.PlainListFragment;

/**
 * 星球 - 推荐: the recommended planets.
 */
public class StarRecommendFragment extends PlainListFragment<PlanetInfo> {
    @Override
    protected String nameOf(PlanetInfo item) {
        return item.getName();
    }

    @Override
    protected void load() {
        AppInteractor.getRecommendPlanet(listener());
    }
}
