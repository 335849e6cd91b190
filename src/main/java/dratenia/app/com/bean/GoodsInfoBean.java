/*
 * Plain data for one goods listing: prices, stock and sales, group-buy and haggle settings, and
 * display flags. It is shown as a list item with a fixed view id.
 */
package dratenia.app.com.bean;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;

public class GoodsInfoBean implements SimpleCacheViewId {
    public String id;
    public String categoryId;
    public String name;
    public String goodsSn;
    public String listPicUrl;
    public int sellVolume;
    public double counterPrice;
    public double marketPrice;
    public double retailPrice;
    public String goodsDesc;
    public String createUserId;
    public int type;
    /**
     * isOnSale, isDelete and the is* fields below are ints rather than booleans, so they hold
     * whatever number the source data carries.
     */
    public int isOnSale;
    public int isDelete;
    public double unitPrice;
    public int goodsNumber;
    public int groupMemberCount;
    public double groupPrice;
    public int maxHaggleCount;
    public double haggleTargetPrice;
    public double haggleMinPrice;
    public int isLimited;
    public int isHot;
    public int isNew;
    public int isAppExclusive;
    public double appExclusivePrice;
    public int sort;

    @Override
    public int getViewId() {
        return R.layout.shop_home_page_item;
    }
}
