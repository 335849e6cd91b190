/*
 * Two Robolectric tests build the goods detail screen for an "id" extra against a ShellTestServer.
 * The first waits for goods g1 to load and then checks the name, price, stock and HTML
 * description, the picture banner, the big-picture screen, the buy route and the back button. The
 * second uses id g0, lets pending work settle, and checks that buy starts no activity. Stock is
 * compared with the server's own "goodsNumber" for g1, so it follows the fixture.
 */
package dratenia.app.com.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dratenia.app.com.R;
import dratenia.app.com.ShellTestServer;
import dratenia.app.com.ShellViews;

/** Goods detail (NATIVE://GoodsDetailPage): pictures, name, price, stock and HTML description; buy and big picture. */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailActivityTest {

    @Test
    public void showsTheGoodsAndBuysIt() throws Exception {
        try (ShellTestServer server = new ShellTestServer()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("id", "g1");
            ShopDetailActivity activity = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup().get();
            TextView name = activity.findViewById(R.id.goods_desc);
            // The name appearing marks the detail reply as applied, so the other fields below are
            // read without waiting.
            ShellTestServer.waitFor(() -> "复合肥 50kg".equals(name.getText().toString()));
            // The price is shown as the bare number text, with no currency sign.
            assertEquals("168.0", ((TextView) activity.findViewById(R.id.tv_goods_price)).getText().toString());
            assertEquals("库存 " + server.server.find("goods", "id", "g1").getIntValue("goodsNumber"),
                    ((TextView) activity.findViewById(R.id.tv_stock)).getText().toString());
            WebView description = activity.findViewById(R.id.webView);
            // The description reaches the WebView through loadDataWithBaseURL, and the shadow
            // records the data of the last such call.
            assertTrue(shadowOf(description).getLastLoadDataWithBaseURL().data.contains("<p>复合肥 50kg，正品保障。</p>"));

            // The banner's first child is its ViewPager, and two pictures give an adapter count of
            // 2.
            ViewPager pictures = (ViewPager) ((android.view.ViewGroup) activity.findViewById(R.id.banner)).getChildAt(0);
            assertEquals(2, pictures.getAdapter().getCount());
            // Tapping the first picture starts BigImageActivity with that picture's url as the
            // "image" extra.
            pictures.getChildAt(0).performClick();
            Intent big = shadowOf(activity).getNextStartedActivity();
            assertEquals(BigImageActivity.class.getName(), big.getComponent().getClassName());
            assertEquals("https://files.app.example/goods/g1_1.png", big.getStringExtra("image"));
            BigImageActivity picture = Robolectric.buildActivity(BigImageActivity.class, big).setup().get();
            picture.findViewById(R.id.big_image).performClick();
            // Tapping the big image finishes its activity.
            assertTrue(picture.isFinishing());

            activity.findViewById(R.id.btn_common_buy).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // ShellViews.route renders the started intent as a route plus its params: the order
            // page gets goods id g1 with type 1.
            assertEquals("FLUTTER://CommitOrderPage {id=g1, type=1}", ShellViews.route(shadowOf(activity).getNextStartedActivity()));
            activity.findViewById(R.id.tv_back1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void buyDoesNothingWithoutTheGoods() throws Exception {
        try (ShellTestServer server = new ShellTestServer()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("id", "g0");
            ShopDetailActivity activity = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup().get();
            // settle lets the load for g0 finish before the tap, so the null below shows that buy
            // waits for goods instead of racing the reply.
            ShellTestServer.settle();
            activity.findViewById(R.id.btn_common_buy).performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
