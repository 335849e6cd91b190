package dratenia.app.com.ui.activity.shop;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dratenia.app.com.R;
import dratenia.app.com.ShellTestServer;

/** Goods detail (NATIVE://GoodsDetailPage): name and stock of the server's goods. */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailActivityTest {

    @Test
    public void showsTheGoods() throws Exception {
        try (ShellTestServer server = new ShellTestServer()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("id", "g1");
            ShopDetailActivity activity = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup().get();
            TextView name = activity.findViewById(R.id.goods_desc);
            ShellTestServer.waitFor(() -> "复合肥 50kg".equals(name.getText().toString()));
            ShellTestServer.waitFor(() -> ((TextView) activity.findViewById(R.id.tv_stock)).getText().toString()
                    .equals("库存 " + server.server.find("goods", "id", "g1").getIntValue("goodsNumber")));
        }
    }
}
