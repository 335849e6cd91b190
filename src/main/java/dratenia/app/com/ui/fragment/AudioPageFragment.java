/*
 * Audio home list: a search header, one recommendation block, a header row for the liked section,
 * then liked-audio records fetched from AppInteractor. The recommendation and liked-header rows
 * are added once in onInit and stay first; loads only append or replace AudioLikeBean rows after
 * them. While resumed, the fragment listens on MusicManager's event bus and redraws all rows on
 * each music state change, so playback state in the rows stays current.
 */
package dratenia.app.com.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;
import dratenia.app.com.audio.MusicManager;
import dratenia.app.com.bean.AudioHeaderInfo;
import dratenia.app.com.bean.AudioLikeBean;
import dratenia.app.com.bean.AudioLikeHeaderBean;
import dratenia.app.com.bean.AudioRecommendBean;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.databinding.CommonListViewBinding;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.recyclerview.SimpleRecyclerAdapter;
import dratenia.app.com.recyclerview.items.AudioHeaderSearchItem;
import dratenia.app.com.recyclerview.items.AudioLikeHeader;
import dratenia.app.com.recyclerview.items.AudioLikeItem;
import dratenia.app.com.recyclerview.items.AudioRecommendItem;

/**
 * 音频页面
 */
public class AudioPageFragment extends BaseListFragment<CommonListViewBinding> {
    /**
     * The single recommendation row in listData; pull-to-refresh sets its iTop flag before
     * reloading.
     */
    private AudioRecommendBean recommendBean = new AudioRecommendBean();

    @Override
    public void setItem(SimpleRecyclerAdapter adapter) {
        adapter.addHeader(R.layout.audio_header_search, AudioHeaderSearchItem.class, new AudioHeaderInfo());
        adapter.addItemHolder(R.layout.audio_recommend_item, AudioRecommendItem.class);
        adapter.addItemHolder(R.layout.audio_like_header, AudioLikeHeader.class);
        adapter.addItemHolder(R.layout.audio_like_item, AudioLikeItem.class);
    }

    @Override
    RecyclerView getRecyclerView() {
        return bindView.recyclerView;
    }

    @Override
    protected void onInit() {
        super.onInit();
        bindView.refreshLayout.setOnRefreshListener(() -> {
            recommendBean.iTop = true;
            loadData(true);
        });
        // These two fixed rows go in before the first load, so liked records land after them.
        listData.add(recommendBean);
        listData.add(new AudioLikeHeaderBean());

        loadData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws on resume to pick up playback changes made while the fragment was not
        // registered.
        adapter.notifyDataSetChanged();
        MusicManager.instance.bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MusicManager.instance.bus.unregister(this);
    }


    @Subscribe
    public void onMusicStateAction(MusicManager.MusicStateAction action) {
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps requests from overlapping; a call made while a load is running returns at once.
     */
    private boolean isLoad = false;
    private void loadData(final boolean isTop) {
        if (isLoad) {
            return;
        }
        isLoad = true;
        // Always asks for page 1 with 20 records of the YOULIKE list.
        AppInteractor.getAudioRecommendList2(1, 20, "YOULIKE", new NetResultListener<ListResultBean<AudioLikeBean>>() {
            @Override
            public void resultUI(boolean success, String message, ListResultBean<AudioLikeBean> audioLikeBeans) {
                isLoad = false;
                bindView.refreshLayout.setRefreshing(false);
                if (success && audioLikeBeans != null) {
                    // On refresh, the iterator removes earlier AudioLikeBean rows, so the fixed
                    // rows survive and the new records replace the old instead of doubling them;
                    // the first load only appends.
                    if(isTop){
                        Iterator<SimpleCacheViewId> it = listData.iterator();
                        while(it.hasNext()){
                            if(it.next() instanceof AudioLikeBean){
                                it.remove();
                            }
                        }
                    }
                    listData.addAll(audioLikeBeans.records);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected int onGetLayoutId() {
        return R.layout.common_list_view;
    }
}
