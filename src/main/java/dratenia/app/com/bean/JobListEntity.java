/*
 * Data for one job listing, shown as a list item with a fixed view id.
 */
package dratenia.app.com.bean;

import java.util.List;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;

public class JobListEntity implements SimpleCacheViewId {

    /**
     * Fields are package-private and have no accessors, so only code in this package or
     * reflection, such as Gson, can reach them.
     */
    String id;
    String jobName;
    String companyName;
    String salary;
    String education;
    String status;
    String jobConditions;
    String province;
    String city;
    String county;
    int applyNum;
    String industryCode;
    String industryName;
    String countyCode;
    String address;
    String jobDesc;
    String companyLogo;
    boolean isDelivery;
    List<String> tagList;

    @Override
    public int getViewId() {
        return R.layout.zp_page_item;
    }
}
