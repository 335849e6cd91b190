/*
 * Requests the hot entries for the device's current date and lists each entry's name, with list
 * and hint handling from PlainListFragment.
 */
package dratenia.app.com.ui.fragment.square;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import dratenia.app.com.bean.square.EntryInfo;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.ui.fragment.PlainListFragment;

/**
 * 百科 - 热搜词条: today's hot entries.
 */
public class HotSearchTermFragment extends PlainListFragment<EntryInfo> {
    @Override
    protected String nameOf(EntryInfo item) {
        return item.getName();
    }

    @Override
    protected void load() {
        // The date is local time with a four-digit year, then month and day, each two digits,
        // joined by dashes.
        AppInteractor.getHotEntry(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), listener());
    }
}
