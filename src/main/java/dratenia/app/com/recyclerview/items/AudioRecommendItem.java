/*
 * Shows a horizontally scrolling row of recommended audios as one item of an outer list. The
 * constructor wires a nested SimpleRecyclerAdapter over the datas list, drawing each entry with
 * AudioRecommendChildItem. bindViewHolder fetches the list on the first bind, while datas is
 * empty, and again only when the bound bean's iTop flag asks for a refresh. The isLoad flag keeps
 * a second request from starting while one is in flight.
 */
package dratenia.app.com.recyclerview.items;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;
import dratenia.app.com.bean.AudioRecommendBean;
import dratenia.app.com.bean.AudioRecommendChildBean;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.databinding.AudioRecommendItemBinding;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.recyclerview.BindViewHolder;
import dratenia.app.com.recyclerview.SimpleRecyclerAdapter;
import dratenia.app.com.util.LengthUtils;

/**
 * 推荐音频
 */
public class AudioRecommendItem extends BindViewHolder<AudioRecommendItemBinding, AudioRecommendBean> {

    private RecyclerView listView;
    private SimpleRecyclerAdapter adapter;
    /**
     * Passed to the adapter at construction; loadData refills it in place and then calls
     * notifyDataSetChanged.
     */
    private List<SimpleCacheViewId> datas = new ArrayList<>();
    /**
     * True from the start of a request until its callback runs.
     */
    private boolean isLoad = false;

    public AudioRecommendItem(View view) {
        super(view);
        listView = view.findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        adapter = new SimpleRecyclerAdapter(context, listView, datas);
        adapter.addItemHolder(R.layout.audio_recommend_child_item, AudioRecommendChildItem.class);

        listView.setAdapter(adapter);
    }

    @Override
    public void bindViewHolder(AudioRecommendBean item, int position) {
        if (LengthUtils.isEmpty(datas)) {
            loadData();
        } else {
            // iTop is a one-shot flag: it is cleared before reloading, so later binds of the same
            // bean reuse the loaded list.
            if (item.iTop) {
                item.iTop = false;
                loadData();
            }
        }
    }

    private void loadData() {
        if (isLoad) {
            return;
        }
        isLoad = true;
        AppInteractor.getAudioRecommendList(1, 20, "TRECOMMEND",new NetResultListener<ListResultBean<AudioRecommendChildBean>>() {
            @Override
            public void resultUI(boolean isSuccess, String errorString, ListResultBean<AudioRecommendChildBean> data) {
                // Reset before the result check, so a failed request does not stop a later bind
                // from retrying.
                isLoad = false;
                if (isSuccess && data != null) {
                    // Only a successful, non-null result replaces the entries; on failure the
                    // previous cards stay visible.
                    datas.clear();
                    datas.addAll(data.records);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
