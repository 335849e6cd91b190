/*
 * Shows a teacher's live-session list under a header with the profile and follower counts, either
 * for the signed-in user or for another teacher. Comparing userId with the current user decides
 * which header stub is inflated and whether publishing or following is offered. The list loads
 * page by page into listData, with a footer driven by moreInfo that triggers further pages and
 * shows the loading state. The header is refreshed on every resume, with a dialog only the first
 * time, and following updates the fan count locally.
 */
package dratenia.app.com.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import dratenia.app.com.R;
import dratenia.app.com.bean.ListMoreInfo;
import dratenia.app.com.bean.ListMoreStatus;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.bean.MyLiveBean;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.databinding.ActMyLiveListBinding;
import dratenia.app.com.helper.AppNet;
import dratenia.app.com.helper.GlideHelper;
import dratenia.app.com.manager.UserManager;
import dratenia.app.com.recyclerview.SimpleRecyclerAdapter;
import dratenia.app.com.recyclerview.items.ListMoreItem;
import dratenia.app.com.recyclerview.items.MyLiveItem;
import dratenia.app.com.util.LengthUtils;

public class MyLiveListActivity extends BaseListActivity<ActMyLiveListBinding> implements View.OnClickListener {
    private View headView;
    private View backBtn;
    private boolean isSelf = false;
    private TextView userName;
    private String userId;
    private ImageView userPhoto;
    private TextView fansCount;
    private TextView followCount;
    private Button followBtn;
    private boolean isFollow = false;
    private int fansCountNumber = 0;
    private boolean isLoading = false;
    private int page = 1;
    /**
     * A tap on the footer loads the next page, the same as scrolling to the end.
     */
    private final ListMoreInfo moreInfo = new ListMoreInfo((v) -> loadList(false));
    /**
     * The first header refresh shows a loading dialog; later refreshes on resume run silently.
     */
    private boolean isFirst = true;
    /**
     * Blocks a second follow request while one is running.
     */
    private boolean isRequest = false;
    /**
     * Set when a refresh is asked for during a page load; the load's callback runs the refresh
     * once it returns.
     */
    private boolean pendingRefresh = false;

    /**
     * Request code for the publish screen; onActivityResult checks it to reload the list.
     */
    private static final int CREATE_ROOM_SUCCEED = 100;

    public static void start(Context context, String userId, String teacherId) {
        Intent intent = new Intent(context, MyLiveListActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("teacherId", teacherId);
        // If this activity is already in the task, the activities above it are removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    private String teacherId;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Ids are read from saved state when it exists, so they survive recreation; otherwise they
        // come from the launch intent.
        if (savedInstanceState != null) {
            userId = savedInstanceState.getString("userId");
            teacherId = savedInstanceState.getString("teacherId");
        } else {
            userId = getIntent().getStringExtra("userId");
            teacherId = getIntent().getStringExtra("teacherId");
        }
        isSelf = TextUtils.equals(userId, UserManager.instance.getUserId());

        initUI();
    }

    private void initUI() {
        View root;
        if (isSelf) {
            // Only one of the two header stubs is inflated; followBtn is set only for another
            // teacher's page, so for the user's own page it stays null.
            root = bindView.userHeaderSelf.getViewStub().inflate();
            bindView.publishBtn.setVisibility(View.VISIBLE);
        } else {
            root = bindView.userHeaderOther.getViewStub().inflate();
            followBtn = root.findViewById(R.id.followBtn);
            followBtn.setOnClickListener(this);
            bindView.publishBtn.setVisibility(View.GONE);
        }

        // Both header layouts must contain these ids, since the lookups run after either branch.
        headView = root.findViewById(R.id.headView);
        backBtn = root.findViewById(R.id.backBtn);
        userName = root.findViewById(R.id.userName);
        userPhoto = root.findViewById(R.id.user_photo);
        fansCount = root.findViewById(R.id.fansCount);
        followCount = root.findViewById(R.id.followCount);

        // The header gets the status bar height as extra top padding.
        ModelActivity.setTitlePadding(headView);
        bindView.publishBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("userId", userId);
        outState.putString("teacherId", teacherId);
    }

    @Override
    public void setItem(SimpleRecyclerAdapter adapter) {
        // Rows use MyLiveItem, and the footer is bound to moreInfo so its state and click come
        // from this class.
        adapter.addItemHolder(R.layout.act_my_live_item, MyLiveItem.class);
        adapter.addFooter(R.layout.list_more, ListMoreItem.class, moreInfo);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return bindView.recyclerView;
    }

    @Override
    protected int getLayout() {
        return R.layout.act_my_live_list;
    }

    @Override
    protected void initData() {
        backBtn.setOnClickListener(this);
        // Loads the first page once, on the first resume.
        loadList(true);
    }

    private void refreshUserInfo(boolean isNeedDialog) {
        // A call made while a header request is running is dropped, not queued.
        if (isLoading)
            return;
        isLoading = true;
        if (isNeedDialog)
            showLoading("加载中...");

        // For the user's own page, an empty teacherId is sent.
        AppNet.post("https://api.courses.example/live/live_teacher/getTeacherHomePageInfo")
                .setParam("teacherId", isSelf ? "" : teacherId)
                .build().call(new NetResultListener<Map<String, String>>() {
            @Override
            public void resultUI(boolean isSuccess, String reason, Map<String, String> s) {
                isLoading = false;
                if (isNeedDialog)
                    dismissLoading();
                if (isSuccess) {
                    GlideHelper.loadCircleImage(context, userPhoto, s.get("headPicture"), R.mipmap.defaul_head_img);
                    userName.setText(s.get("name"));
                    // The fan count is kept as an int so that follow and unfollow can adjust it
                    // without a new request.
                    fansCountNumber = Integer.valueOf(s.get("fansCount"));
                    fansCount.setText(fansCountNumber + "");
                    followCount.setText(s.get("followCount"));
                    if (!isSelf) {
                        // Counts as following only when the value is exactly "true".
                        isFollow = TextUtils.equals(s.get("isFollow"), "true");

                        followBtn.setBackgroundResource(isFollow ? R.mipmap.common_pic_103 : R.mipmap.common_pic_102);
                        followBtn.setText(isFollow ? "已关注" : "+ 关注");
                    }
                }
            }

        });
    }

    private void loadList(boolean isHeFresh) {
        if (isHeFresh) {
            // A refresh restarts at page 1. If a load is running, the refresh waits until that
            // load returns and then runs.
            if (moreInfo.status == ListMoreStatus.Loading) {
                pendingRefresh = true;
                return;
            }
            page = 1;
            moreInfo.status = ListMoreStatus.Complete;
            adapter.setFooterEnable(true);
        }
        // moreInfo decides whether another page may start; if it does not allow a load, nothing is
        // sent.
        if (!moreInfo.canLoading())
            return;
        // The footer is marked as loading and redrawn before the request goes out.
        moreInfo.setLoading();
        adapter.notifyDataSetChanged();

        // Pages hold 20 rows; teacherId is empty for the user's own list.
        AppNet.post("https://api.courses.example/live/live_teacher/pageTeacherLiveList")
                .setPage(page, 20)
                .setParam("teacherId", isSelf ? "" : teacherId)
                .build().call(new NetResultListener<ListResultBean<MyLiveBean>>() {
            @Override
            public void resultUI(boolean isSuccess, String reason, ListResultBean<MyLiveBean> s) {
                boolean isNext = false;
                if (isSuccess) {
                    // Old rows are cleared only after a successful refresh, so a failed refresh
                    // keeps the list that was already shown.
                    if (isHeFresh)
                        listData.clear();
                    // Only a non-empty page moves page on and sets isNext. For example, 20 records
                    // on page 3 set page to 4; an empty page 4 leaves page at 4 with isNext false.
                    if (LengthUtils.isNotEmpty(s.records)) {
                        listData.addAll(s.records);
                        isNext = true;
                        page++;
                    }
                }
                // The success and has-more results go to setListMoreStatus, which updates the
                // footer for the list.
                setListMoreStatus(adapter, moreInfo, isSuccess, isNext, listData);
                // A refresh asked for during this load runs now that the footer is no longer in
                // the loading state.
                if (pendingRefresh) {
                    pendingRefresh = false;
                    loadList(true);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so counts changed elsewhere show up; a dialog appears only on the
        // first call.
        refreshUserInfo(isFirst);
        isFirst = false;
    }

    @Override
    protected void onScrollLoadMore() {
        loadList(false);
    }

    @Override
    public void onClick(View v) {
        if (v == backBtn) {
            finish();
        } else if (v == bindView.publishBtn) {
            // Opens the publish screen; a RESULT_OK return triggers a refresh of the list.
            PublishLiveActivity.start(this, CREATE_ROOM_SUCCEED);
        } else if (v == followBtn) {
            teacherFollowOperation(!isFollow);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == CREATE_ROOM_SUCCEED) {
            loadList(true);
        }
    }

    /**
     * Sends type 1 to follow and -1 to unfollow; isRequest prevents overlapping calls.
     */
    private void teacherFollowOperation(boolean isFollows) {
        if (isRequest)
            return;
        isRequest = true;
        showLoading("操作中...");
        AppNet.post("https://api.courses.example/live/live_main/teacherFollowOperation")
                .setParam("teacherId", teacherId)
                .setParam("type", isFollows ? "1" : "-1")
                .build().call(new NetResultListener<String>() {
            @Override
            public void resultUI(boolean isSuccess, String reason, String s) {
                dismissLoading();
                isRequest = false;
                if (isSuccess) {
                    // State changes only on success, and the fan count moves by one instead of
                    // being fetched again; for example, 10 fans become 11 after following.
                    isFollow = isFollows;

                    followBtn.setBackgroundResource(isFollows ? R.mipmap.common_pic_103 : R.mipmap.common_pic_102);
                    followBtn.setText(isFollows ? "已关注" : "+ 关注");
                    if (isFollows)
                        fansCountNumber = fansCountNumber + 1;
                    else
                        fansCountNumber = fansCountNumber - 1;
                    fansCount.setText(fansCountNumber + "");
                } else {
                    // On failure the server's reason is shown, and the button and counts stay
                    // unchanged.
                    showToastError(reason);
                }
            }

        });
    }
}
