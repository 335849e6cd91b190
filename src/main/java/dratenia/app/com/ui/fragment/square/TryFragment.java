/*
 * Requests one page of 20 entries, with no type given, and lists each entry's name.
 */
package dratenia.app.com.ui.fragment.square;

import dratenia.app.com.bean.square.EntryDetailInfo;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.ui.fragment.PlainListFragment;

/**
 * 百科 - 我来试试: the first page of entries of every type.
 */
public class TryFragment extends PlainListFragment<EntryDetailInfo> {
    @Override
    protected String nameOf(EntryDetailInfo item) {
        return item.getName();
    }

    @Override
    protected void load() {
        // Arguments are page 1, 20 per page and a null third argument; no later page is ever
        // requested.
        AppInteractor.selectEntryList(1, 20, null, listener());
    }
}
