/*
 * Search screen for audio courses or live sessions, chosen by the int "type" extra that start()
 * puts into the intent; any value other than SEARCH_TYPE_VOICE takes the live request path. While
 * the search box is empty it shows the recent-search history, or an empty hint, and search()
 * switches to the result list. A search starts from the keyboard's search key, a history row or
 * the list footer's click handler, and each path goes through search(). search() moves the keyword
 * to the front of historyList, saves the list, and sends one page-1, 50-row request whose callback
 * fills listData and sets the footer status in moreInfo. History is stored as JSON under a key
 * that includes type, so each search type keeps its own list.
 */
package dratenia.app.com.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;
import dratenia.app.com.bean.AudioLikeBean;
import dratenia.app.com.bean.ListMoreInfo;
import dratenia.app.com.bean.ListMoreStatus;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.bean.LiveBean;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.databinding.ActUnifiedSearchBinding;
import dratenia.app.com.helper.AppNet;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.recyclerview.SimpleRecyclerAdapter;
import dratenia.app.com.recyclerview.items.AudioLikeItem;
import dratenia.app.com.recyclerview.items.ListMoreItem;
import dratenia.app.com.recyclerview.items.LiveListItem;
import dratenia.app.com.util.KeyboardUtils;
import dratenia.app.com.util.LengthUtils;
import dratenia.app.com.util.SPUtils;

/*
    音频课程和直播搜索页面
*/
public class UnifiedSearchActivity extends ModelActivity<ActUnifiedSearchBinding> implements View.OnClickListener {

    public final static int SEARCH_TYPE_VOICE = 0;//音频课程
    public final static int SEARCH_TYPE_LIVE = 1;//直播

    /**
     * Opens the screen in audio course mode.
     */
    public static void start(Context context) {
        start(context, SEARCH_TYPE_VOICE);
    }

    /**
     * init reads type back with SEARCH_TYPE_VOICE as the default, so a missing extra also gives
     * audio search.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, UnifiedSearchActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private SimpleRecyclerAdapter adapter;

    /**
     * Most recent keyword first; search() caps it at 20 entries, and historyAdapter reads it
     * directly for the history ListView.
     */
    private final List<String> historyList = new ArrayList<>();
    /**
     * Footer state shared by both request callbacks; its click handler reruns search with the last
     * keyword, which is how an empty or failed result gets retried.
     */
    private final ListMoreInfo moreInfo = new ListMoreInfo(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            search(keyName);
        }
    });
    /**
     * Result rows for the recycler, holding AudioLikeBean or LiveBean records depending on type
     * and appended by the request callbacks.
     */
    protected List<SimpleCacheViewId> listData = new ArrayList<SimpleCacheViewId>();
    private int type = SEARCH_TYPE_VOICE;
    /**
     * Last keyword passed to search(), set even when that call then returns early.
     */
    private String keyName = null;

    @Override
    protected int getLayout() {
        return R.layout.act_unified_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        setTitlePadding(bindView.root);
        type = getIntent().getIntExtra("type", SEARCH_TYPE_VOICE);
    }

    @Override
    protected void initData() {
        // Only the two known types get a hint; any other value leaves the box without one.
        switch (type) {
            case SEARCH_TYPE_VOICE:
                bindView.searchEdit.setHint("输入音频课程名称");
                break;
            case SEARCH_TYPE_LIVE:
                bindView.searchEdit.setHint("直播名称/直播间/讲师");
                break;
        }

        bindView.backBtn.setOnClickListener(this);
        bindView.clearHistoryList.setOnClickListener(this);
        bindView.historyList.setAdapter(historyAdapter);
        bindView.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reevaluates the history panel, but showHistoryView acts only once the
                // box is empty, so typing leaves the current results in place.
                showHistoryView();
            }
        });
        bindView.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a search and consumes the event; other actions
                // fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(bindView.searchEdit.getText().toString());
                    return true;
                }
                return false;
            }
        });
        // History loads asynchronously and appears once the stored JSON has been parsed.
        loadHistoryData();

        adapter = new SimpleRecyclerAdapter(context
                , bindView.searchList
                , listData);
        // The footer is the loading, no-data or error row bound to moreInfo; search enables it
        // while a request runs.
        adapter.addFooter(R.layout.list_more, ListMoreItem.class, moreInfo);
        adapter.addItemHolder(R.layout.audio_like_item, AudioLikeItem.class);
        adapter.addItemHolder(R.layout.live_list_item, LiveListItem.class);
        bindView.searchList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        bindView.searchList.setAdapter(adapter);
        KeyboardUtils.show(context, bindView.searchEdit);
    }

    /**
     * Runs a single keyword search; pages after the first are not requested.
     */
    private void search(String keyName) {
        this.keyName = keyName;
        // An empty keyword, such as the search key pressed on an empty box, stops here after
        // keyName has been updated.
        if (LengthUtils.isEmpty(keyName)) {
            return;
        }
        // While a request is in flight, further searches are dropped, so two callbacks cannot
        // append into listData at once.
        if (moreInfo.status == ListMoreStatus.Loading) return;
        bindView.historyBg.setVisibility(View.GONE);
        bindView.emptyRoot.setVisibility(View.GONE);
        bindView.searchList.setVisibility(View.VISIBLE);


        // Removing before inserting moves a repeated keyword to the front instead of duplicating
        // it: ["a","b","c"] searched with "b" becomes ["b","a","c"].
        historyList.remove(keyName);
        historyList.add(0, keyName);
        // Each call adds one keyword, so dropping a single tail entry keeps the size at 20; a 21st
        // distinct keyword pushes out the oldest.
        if (historyList.size() > 20) {
            historyList.remove(historyList.size() - 1);
        }
        // Clearing before the notify leaves only the loading footer visible until the response
        // arrives.
        listData.clear();
        saveHistoryData();
        showDataList();
        // Setting Loading here is what makes the guard above block overlapping searches until a
        // callback changes the status.
        moreInfo.setLoading();
        adapter.setFooterEnable(true);
        adapter.notifyDataSetChanged();
        if (type == SEARCH_TYPE_VOICE) {
            AppInteractor.search(1, 50, keyName, new NetResultListener<ListResultBean<AudioLikeBean>>() {
                @Override
                public void resultUI(boolean success, String msg, ListResultBean<AudioLikeBean> audioLikeBeanListResultBean) {
                    if (success) {
                        // An empty page leaves the footer visible in the no-data state; a
                        // non-empty page hides the footer because no further page is fetched.
                        if (LengthUtils.isEmpty(audioLikeBeanListResultBean.records)) {
                            moreInfo.setNotData();
                        } else {
                            listData.addAll(audioLikeBeanListResultBean.records);
                            moreInfo.setComplete();
                            adapter.setFooterEnable(false);
                        }
                    } else {
                        // On failure the footer stays enabled in the error state, and tapping it
                        // retries through moreInfo's listener.
                        moreInfo.setError();
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            // Same handling as the audio branch, with the keyword sent as the "name" parameter.
            AppNet.post("https://api.search-app.example/live/live_main/pageList").setPage(1, 50).setParam("name", keyName).build().call(new NetResultListener<ListResultBean<LiveBean>>() {
                @Override
                public void resultUI(boolean success, String msg, ListResultBean<LiveBean> liveBeanListResultBean) {
                    if (success) {
                        if (LengthUtils.isEmpty(liveBeanListResultBean.records)) {
                            moreInfo.setNotData();
                        } else {
                            listData.addAll(liveBeanListResultBean.records);
                            moreInfo.setComplete();
                            adapter.setFooterEnable(false);
                        }
                    } else {
                        moreInfo.setError();
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }


    /**
     * Writes the whole list as a JSON array under the per-type key, replacing what was stored
     * before.
     */
    private void saveHistoryData() {
        Gson gson = new Gson();
        SPUtils.put("history_list_data_" + type, gson.toJson(historyList));
    }

    private void loadHistoryData() {
        new AsyncTask<Void, Void, Void>() {
            List<String> temp;

            @Override
            protected Void doInBackground(Void... params) {
                // With "" as the default, nothing is parsed when no history has been saved yet,
                // and temp stays null.
                String mydata = (String) SPUtils.get("history_list_data_" + type, "");
                if (LengthUtils.isNotEmpty(mydata)) {
                    temp = new Gson().fromJson(mydata, new TypeToken<List<String>>() {
                    }.getType());
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // The merge happens in onPostExecute on the main thread, where historyList and the
                // views are touched.
                if (LengthUtils.isNotEmpty(temp)) {
                    historyList.addAll(temp);
                }
                showHistoryView();
            }
        }.execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds the visible result rows on returning to the screen, but only when results exist.
        if (LengthUtils.isNotEmpty(listData)) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * ListView adapter over historyList; rows read the list live, so changes to the list must be
     * followed by notifyDataSetChanged, which showHistoryView calls.
     */
    private final BaseAdapter historyAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return historyList.size();
        }

        @Override
        public Object getItem(int position) {
            return historyList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.history_list_item, null);
            }
            TextView nameView = convertView.findViewById(R.id.name);
            nameView.setText(historyList.get(position));
            // Tapping a keyword searches it again, which also moves it to the front of the
            // history.
            nameView.setOnClickListener(v -> search(historyList.get(position)));
            convertView.findViewById(R.id.cancelBtn).setOnClickListener(v -> {
                // Removes this entry, saves the shorter list and refreshes; removing the last
                // entry brings up the empty-history hint.
                historyList.remove(position);
                saveHistoryData();
                showHistoryView();
            });
            return convertView;
        }
    };

    /**
     * Makes the result list the only visible panel.
     */
    private void showDataList() {
        bindView.emptyRoot.setVisibility(View.GONE);
        bindView.historyBg.setVisibility(View.GONE);
        bindView.searchList.setVisibility(View.VISIBLE);
    }

    private void showHistoryView() {
        // Does nothing while the box has text, so results stay visible while the user edits a
        // keyword.
        if (bindView.searchEdit.length() == 0) {
            bindView.searchList.setVisibility(View.GONE);
            if (LengthUtils.isEmpty(historyList)) {
                bindView.historyBg.setVisibility(View.GONE);
                bindView.emptyRoot.setVisibility(View.VISIBLE);
                bindView.emptyHint.setText("暂无搜索历史记录");
            } else {
                bindView.historyBg.setVisibility(View.VISIBLE);
                bindView.emptyRoot.setVisibility(View.GONE);
                historyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == bindView.backBtn) {
            finish();
        } else if (v == bindView.clearHistoryList) {
            // Clearing saves an empty JSON array and switches to the empty-history hint.
            historyList.clear();
            saveHistoryData();
            showHistoryView();
        }
    }
}
