/*
 * Shows one audio category as a paged list under a row of tabs. The first tab loads the category's
 * own type code, and each later tab loads one child's code. Each type code keeps its own page
 * number, loaded rows and footer status in tabCache, so returning to a tab restores its rows
 * instead of starting again from page one. Tab selection, scrolling to the end and clicking the
 * footer all go through loadList, which copies the cache into listData on every reply. A full
 * label panel mirrors the tabs and passes its pick to the tab row.
 */
package dratenia.app.com.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dratenia.app.com.R;
import dratenia.app.com.bean.AudioBean;
import dratenia.app.com.bean.AudioTypeBean;
import dratenia.app.com.bean.ListMoreInfo;
import dratenia.app.com.bean.ListMoreStatus;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.databinding.AudioFitterFragmentBinding;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.recyclerview.SimpleRecyclerAdapter;
import dratenia.app.com.recyclerview.items.AudioWorksListItem;
import dratenia.app.com.recyclerview.items.ListMoreItem;
import dratenia.app.com.util.LengthUtils;

/** 音频 */
public class AudioFitterFragment extends BaseListFragment<AudioFitterFragmentBinding> implements View.OnClickListener{


    /**
     * Paging state per type code, created lazily by getCurCourseTabCache and kept for the life of
     * the fragment.
     */
    private final Map<String, CourseTabCache> tabCache = new HashMap<>();
    /**
     * One footer state shared by all tabs; loadList overwrites its status from the active tab's
     * cache on every call, and a footer click continues loading the current type code.
     */
    private final ListMoreInfo moreInfo = new ListMoreInfo(new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            loadList(typeCode);
        }
    });
    private AudioTypeBean bean;
    private final List<String> tabs = new ArrayList<>();

    /**
     * Selected tab index, where 0 is the whole category and n is bean.childrens index n - 1; it
     * preselects the full label panel.
     */
    private int selectPosition = 0;
    private int sortWay;

    /**
     * The category and sort order travel in the arguments bundle, and onInit reads them back under
     * the same keys.
     */
    public static AudioFitterFragment create(AudioTypeBean bean, int sort){
        Bundle b = new Bundle();
        b.putSerializable("bean", bean);
        b.putInt("sortWay", sort);
        AudioFitterFragment f = new AudioFitterFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public void setItem(SimpleRecyclerAdapter adapter) {
        adapter.addItemHolder(R.layout.audio_works_list_item, AudioWorksListItem.class);
        // The footer is bound to moreInfo, so what it shows follows moreInfo.status.
        adapter.addFooter(R.layout.list_more, ListMoreItem.class, moreInfo);
    }

    @Override
    RecyclerView getRecyclerView() {
        return bindView.recyclerView;
    }

    @Override
    protected void onInit() {
        super.onInit();

        Bundle b = getArguments();
        if(b != null){
            bean = (AudioTypeBean) b.getSerializable("bean");
            sortWay = b.getInt("sortWay");
        }
        // Tab 0 is the whole category and child tabs follow in childrens order; names longer than
        // six characters become five characters plus "...", so a 9-character name shows as 5
        // characters and an ellipsis, while a 6-character name stays whole.
        tabs.add("全部");
        if(bean.childrens != null){
            for (AudioTypeBean sb : bean.childrens) {
                if(sb.name != null){
                    if (sb.name.length() > 6) {
                        tabs.add(sb.name.substring(0, 5) + "...");
                    } else {
                        tabs.add(sb.name);
                    }
                }
            }
        }

        // When the tag row reports that it holds more tags than it can show, the more button
        // appears after 100 ms, unless it is already visible.
        bindView.labels.setOnTagMoreListener(() -> {
            if (bindView.moreTag.getVisibility() != View.VISIBLE) {
                bindView.labels.postDelayed(() -> bindView.moreTag.setVisibility(View.VISIBLE), 100);
            }
        });

        bindView.labels.setLabels(tabs);
        bindView.allLabels.setLabels(tabs);
        // Only selections start a load; deselect callbacks do nothing.
        bindView.labels.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {
            if(isSelect){
                selectPosition = position;
                if(position == 0){
                    loadList(bean.typeCode);
                }else{
                    // Tabs after the first are offset by one against childrens because tab 0 is
                    // the whole category.
                    loadList(bean.childrens.get(position - 1).typeCode);
                }
            }
        });
        bindView.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops with the last adapter position (itemCount - 1) on screen,
                // it asks for the next page; loadList ignores the call if moreInfo does not allow
                // loading.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) bindView.recyclerView.getLayoutManager();
                    if(layoutManager.getChildCount() > 0){
                        //获取最后一个可见的itemPosition
                        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                        int itemCount = layoutManager.getItemCount();
                        // 判断是否滑动到了最后一个item
                        if (lastItemPosition == (itemCount - 1)) {
                            loadList(typeCode);
                        }
                    }
                }
            }
        });

        // The first load, for the whole category, also sets typeCode for later scroll and footer
        // loads.
        loadList(bean.typeCode);

        bindView.moreTag.setOnClickListener(this);
        bindView.allLabelsRoot.setOnClickListener(this);
        bindView.closeMoreTag.setOnClickListener(this);
        // A pick in the full panel hides the panel and selects the same position in the tab row,
        // whose listener then does the load.
        bindView.allLabels.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {
            if (isSelect) {
                bindView.allLabelsRoot.setVisibility(View.GONE);
                bindView.labels.setSelects(new int[]{position});
            }
        });
    }

    /**
     * A null type code is a valid HashMap key and gets its own cache like any other.
     */
    private CourseTabCache getCurCourseTabCache(String typeCode){
        CourseTabCache cache = tabCache.get(typeCode);
        if(cache == null){
            cache = new CourseTabCache();
            tabCache.put(typeCode, cache);
        }
        return cache;
    }

    /**
     * Type code whose rows listData currently holds; null until the first loadList.
     */
    private String typeCode = null;
    @SuppressLint("NotifyDataSetChanged")
    private void loadList(final String _typeCode) {
        final CourseTabCache cache = getCurCourseTabCache(_typeCode);
        moreInfo.status = cache.status;
        // Switching to another type code replaces the rows with that code's cached rows and
        // scrolls to the top; a repeated call for the same code keeps the list.
        if (!TextUtils.equals(_typeCode, typeCode)) {
            listData.clear();
            listData.addAll(cache.list);
            bindView.recyclerView.scrollToPosition(0);
        }
        typeCode = _typeCode;
        // If moreInfo.canLoading refuses, only the footer is redrawn; it is hidden when the tab is
        // at NotNext with fewer than 5 rows.
        if (!moreInfo.canLoading()) {
            if(moreInfo.status == ListMoreStatus.NotNext && listData.size() < 5){
                adapter.setFooterEnable(false);
            }else{
                adapter.setFooterEnable(true);
            }
            adapter.notifyDataSetChanged();
            return;
        }
        moreInfo.setLoading();
        // The loading status is stored in the cache, so switching away and back does not start a
        // second request for the same page.
        cache.status = moreInfo.status;
        adapter.setFooterEnable(true);
        adapter.notifyDataSetChanged();
        AppInteractor.audioFitterList(cache.page, sortWay, typeCode, new NetResultListener<ListResultBean<AudioBean>>() {

            @Override
            public void resultUI(boolean isSuccess, String msg, ListResultBean<AudioBean> listResultBean) {
                // The status is reset before the stale check, so a reply for a tab no longer shown
                // lets that tab load again, while its records are dropped and its page does not
                // advance.
                cache.status = ListMoreStatus.Complete;
                if (!TextUtils.equals(_typeCode, typeCode)) {
                    return;
                }
                // A successful reply advances the page even when it is empty; haveNext is true
                // only if records arrived, so an empty page marks the end.
                boolean haveNext = false;
                if (isSuccess) {
                    cache.page++;
                    if (LengthUtils.isNotEmpty(listResultBean.records)) {
                        haveNext = true;
                        cache.list.addAll(listResultBean.records);
                    }
                }
                listData.clear();
                listData.addAll(cache.list);

                // Footer outcome in order of priority: request failed, nothing loaded at all, no
                // new records, or more may follow; the result is stored back in the cache.
                if (!isSuccess) {
                    moreInfo.setError();
                } else if (LengthUtils.isEmpty(listData)) {
                    moreInfo.setNotData();
                } else if (!haveNext) {
                    moreInfo.setNotNext();
                    if(listData.size() < 5){
                        adapter.setFooterEnable(false);
                    }
                } else {
                    moreInfo.setComplete();
                }
                cache.status = moreInfo.status;
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The close button and a tap on the panel background both hide the full panel; the more
        // button opens it with the current tab preselected.
        if (v == bindView.closeMoreTag || v == bindView.allLabelsRoot) {
            bindView.allLabelsRoot.setVisibility(View.GONE);
        } else if (v == bindView.moreTag) {
            bindView.allLabels.setSelects(new int[]{selectPosition});
            bindView.allLabelsRoot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int onGetLayoutId() {
        return R.layout.audio_fitter_fragment;
    }

    /**
     * State of one type code: the next page to request (starting at 1), every record loaded so far
     * and the last footer status.
     */
    private static class CourseTabCache{
        int page = 1;
        List<AudioBean> list = new ArrayList<>();
        ListMoreStatus status = ListMoreStatus.Complete;
    }
}
