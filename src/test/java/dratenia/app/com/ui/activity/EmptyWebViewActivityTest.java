/*
 * Opens EmptyWebViewActivity the way the app does: it calls AppUtils.openUrl from a plain
 * activity, then builds the activity from the intent that call started. The URL the WebView last
 * loaded is then read back. Each test first stores a token in SpUtil and varies the page type. It
 * checks whether the token is appended as a WEB_TOKEN query, set as a cookie, or left out, and
 * whether closing the page posts RefreshUserInfo on the default EventBus, counted by Refreshes.
 */
package dratenia.app.com.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dratenia.app.com.R;
import dratenia.app.com.event.RefreshUserInfo;
import dratenia.app.com.util.AppUtils;
import dratenia.app.com.util.Constants;
import dratenia.app.com.util.SpUtil;

/** H5 pages opened by AppUtils.openUrl: the session token goes along unless the page is public. */
@RunWith(RobolectricTestRunner.class)
public class EmptyWebViewActivityTest {
    private static final String URL = "https://m.appsite.example//user/user_info.html";

    public static class Refreshes {
        int count;

        @Subscribe
        public void on(RefreshUserInfo event) {
            count++;
        }
    }

    /**
     * The second argument to openUrl is the title shown in web_title. An empty type gives an
     * ordinary page that needs the session.
     */
    private static EmptyWebViewActivity open(String type) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils.openUrl(from, "个人信息", URL, type);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(EmptyWebViewActivity.class, intent).setup().get();
    }

    private static String loaded(EmptyWebViewActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void tokenGoesAlongUnlessThePageIsPublic() {
        new SpUtil(RuntimeEnvironment.getApplication()).setValue("Token", "tk1");
        Refreshes refreshes = new Refreshes();
        EventBus.getDefault().register(refreshes);

        // An ordinary page loads URL with "?WEB_TOKEN=tk1" appended, taken from the stored Token.
        EmptyWebViewActivity page = open("");
        assertEquals("个人信息", ((TextView) page.findViewById(R.id.web_title)).getText().toString());
        assertEquals(URL + "?WEB_TOKEN=tk1", loaded(page));
        // Leaving a page that had the session lets the Me centre reload the profile.
        page.findViewById(R.id.web_back).performClick();
        assertTrue(page.isFinishing());
        assertEquals(1, refreshes.count);

        // An agreement page loads the bare URL. Finishing it posts no refresh, so the count stays
        // at 1.
        EmptyWebViewActivity agreement = open(Constants.USER_AGREEMENT);
        assertEquals(URL, loaded(agreement));
        agreement.finish();
        assertEquals(1, refreshes.count);
        // The subscriber is unregistered because the default EventBus outlives the test.
        EventBus.getDefault().unregister(refreshes);
    }

    @Test
    public void planetPagesOfferSharingAndJwtPagesTakeTheTokenAsCookie() {
        new SpUtil(RuntimeEnvironment.getApplication()).setValue("Token", "tk2");
        EmptyWebViewActivity planet = open(Constants.PLANET_DEATIL);
        assertTrue(planet.findViewById(R.id.web_share).isShown());
        assertEquals(URL + "?WEB_TOKEN=tk2", loaded(planet));

        // A NEW_TOKE page hides sharing and loads the bare URL. The token reaches it only as a
        // WEB_TOKEN cookie set for that URL.
        EmptyWebViewActivity company = open(Constants.NEW_TOKE);
        assertFalse(company.findViewById(R.id.web_share).isShown());
        assertEquals(URL, loaded(company));
        assertEquals("WEB_TOKEN=tk2", CookieManager.getInstance().getCookie(URL));
    }
}
