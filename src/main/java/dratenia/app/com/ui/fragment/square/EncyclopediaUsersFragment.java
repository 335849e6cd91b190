package dratenia.app.com.ui.fragment.square;

import dratenia.app.com.ui.fragment.PlainListFragment;

/**
 * 百科 - 百科用户. The server offers no user list, so the page shows its empty hint.
 */
public class EncyclopediaUsersFragment extends PlainListFragment<Object> {
    @Override
    protected void load() {
        listener().onSuccess(null);
    }
}
