/*
 * Checks PageRouter's url-based opening. Each test starts from a bare activity, calls the router,
 * then takes the intent that activity started through next(). One test follows a Flutter route
 * into BoostFlutterActivity, and a native route asked for through FlutterBoost's platform. The
 * other checks how http routes with a title become H5 page intents and what happens without a
 * title.
 */
package dratenia.app.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.BoostFlutterActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dratenia.app.com.ui.activity.EmptyWebViewActivity;
import dratenia.app.com.ui.activity.shop.ShopDetailActivity;

/** Pages opened by url: Flutter routes on the Boost stand-in, native pages asked for by Flutter, H5 pages. */
@RunWith(RobolectricTestRunner.class)
public class PageRouterTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own activity and no started
     * intents carry over between tests.
     */
    private final Activity from = Robolectric.buildActivity(Activity.class).setup().get();

    private static Map<String, Object> params(String... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        // Arguments go in pairs, key then value, so params("id", "7") maps id to the string 7.
        for (int i = 0; i < keysAndValues.length; i += 2) map.put(keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private Intent next() {
        // Each call removes the oldest unread started intent, so calls must follow the opens in
        // the same order; it is null once none is left.
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void flutterAndNativePagesOpenByTheirRoutes() {
        assertTrue(PageRouter.openPageByUrl(from, PageRouter.myCoursePage, params("index", "1")));
        Activity flutter = Robolectric.buildActivity(BoostFlutterActivity.class, next()).setup().get();
        // The stand-in shows the route it was opened with.
        TextView route = (TextView) ((ViewGroup) flutter.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(route.getText().toString().startsWith(PageRouter.myCoursePage));

        // A Flutter page asks for a native page through the router AppContext gave FlutterBoost.
        FlutterBoost.instance().platform().openContainer(from, PageRouter.goodsDetailPage, params("id", "7"), 0, null);
        Intent goods = next();
        // The router maps goodsDetailPage to ShopDetailActivity and passes the id param on as a
        // string extra.
        assertEquals(ShopDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("7", goods.getStringExtra("id"));
    }

    @Test
    public void httpRoutesOpenTheH5PageByTitle() {
        PageRouter.openPageByUrl(from, "https://m.portal.example/", params("title", "职位详情", "id", "5"));
        // For this title and the site's root route, the id param is appended to a detail page path
        // as a query: id 5 gives ?id=5.
        assertEquals("https://m.portal.example/post/detail.html?id=5", next().getStringExtra("url"));
        PageRouter.openPageByUrl(from, "https://m.portal.example/", params("title", "公司信息", "id", "6"));
        // This title makes the router flag the page to open without a token.
        assertTrue(next().getBooleanExtra("NotToken", false));
        PageRouter.openPageByUrl(from, "https://m.portal.example/a.html", params("title", "活动"));
        Intent page = next();
        // This title has no special path, so the route itself becomes the url of an
        // EmptyWebViewActivity.
        assertEquals(EmptyWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://m.portal.example/a.html", page.getStringExtra("url"));
        // Without the title an http route opens nothing and says so.
        assertFalse(PageRouter.openPageByUrl(from, "https://m.portal.example/a.html", params()));
    }
}
