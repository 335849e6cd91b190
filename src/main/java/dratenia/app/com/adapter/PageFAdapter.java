/*
 * Supplies a fixed set of fragments to a pager, from a list or an array, with optional page titles
 * set afterwards through setTitle.
 */
package dratenia.app.com.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

import dratenia.app.com.util.LengthUtils;

/**
 * 选择界面fragment适配器
 */
public class PageFAdapter extends FragmentPagerAdapter {

    private final List<Fragment> datas;
    private List<String> titleList;


    public PageFAdapter(FragmentManager fm, List<Fragment> datas) {
        super(fm);
        this.datas = datas;
    }


    public PageFAdapter(FragmentManager fm, Fragment[] datas) {
        super(fm);
        // Arrays.asList keeps the array's fixed size, so pages cannot be added or removed later.
        this.datas = Arrays.asList(datas);
    }

    @Override
    public Fragment getItem(int position) {
        return datas.get(position);
    }

    public void setTitle(List<String> title) {
        this.titleList = title;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles every page gets an empty title; a title list shorter than the page count
        // throws on later pages.
        if (LengthUtils.isEmpty(titleList)) {
            return "";
        }
        return titleList.get(position);
    }
}
