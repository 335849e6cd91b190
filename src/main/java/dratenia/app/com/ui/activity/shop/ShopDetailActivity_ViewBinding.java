/*
 * Connects ShopDetailActivity's annotated fields to the views in its layout and routes taps on the
 * back and buy views to the activity's onViewClicked. The constructor looks up each view by id,
 * casts it to the field's type and stores it in the activity; unbind later clears those fields and
 * the two click listeners. Construction must happen on the UI thread after the layout exists, and
 * unbind may run only once.
 */
package dratenia.app.com.ui.activity.shop;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dratenia.app.com.R;
import dratenia.youth.banner.Banner;

public class ShopDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private ShopDetailActivity target;

    /**
     * Clickable views are kept here so unbind can still remove their listeners after it has
     * cleared the activity's fields.
     */
    private View tvBack1View;
    private View btnCommonBuyView;

    @UiThread
    public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
        // Searches from the window's decor view, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if no view with this id exists under source; the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_back1, "field 'tvBack1' and method 'onViewClicked'");
        target.tvBack1 = Utils.castView(view, R.id.tv_back1, "field 'tvBack1'", TextView.class);
        tvBack1View = view;
        // Each tap passes the clicked view along, so onViewClicked chooses its action by id; the
        // debouncing listener drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType both finds and casts, failing if the view at this id has a
        // different type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.goodsDesc = Utils.findRequiredViewAsType(source, R.id.goods_desc, "field 'goodsDesc'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.btn_common_buy, "field 'btnCommonBuy' and method 'onViewClicked'");
        target.btnCommonBuy = Utils.castView(view, R.id.btn_common_buy, "field 'btnCommonBuy'", TextView.class);
        btnCommonBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopDetailActivity target = this.target;
        // A second call finds target null and throws instead of touching fields that are already
        // cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is nulled so the activity no longer holds its views.
        target.tvBack1 = null;
        target.title = null;
        target.banner = null;
        target.goodsDesc = null;
        target.tvUnit = null;
        target.tvGoodsPrice = null;
        target.tvDescription = null;
        target.webView = null;
        target.scrollView = null;
        target.btnCommonBuy = null;
        target.tvStock = null;

        // Listeners are removed so the views stop referencing this binding and, through it, the
        // activity.
        tvBack1View.setOnClickListener(null);
        tvBack1View = null;
        btnCommonBuyView.setOnClickListener(null);
        btnCommonBuyView = null;
    }
}
