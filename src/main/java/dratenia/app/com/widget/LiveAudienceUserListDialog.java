/*
 * Shows the online-user list of a live room, as a panel on the right in landscape or as a bottom
 * sheet in portrait. The constructor builds the dialog itself, which runs initUI and caches the
 * views, then starts getOnlineStudents. That request fills list with a teacher row first and the
 * returned students after it, sets the viewer count and reports back through refreshFun. The
 * teacher row carries a follow button that calls teacherFollowOperation, which updates
 * detailBean.isFollow and redraws the list. Results from either list load are discarded unless the
 * dialog is showing when they arrive.
 */
package dratenia.app.com.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.liteav.liveroom.model.TRTCLiveRoom;
import com.tencent.liteav.liveroom.model.TRTCLiveRoomDef;

import java.util.ArrayList;
import java.util.List;

import dratenia.app.com.R;
import dratenia.app.com.aliyun.utils.ToastUtils;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.bean.LiveDetailBean;
import dratenia.app.com.bean.LiveRoomUserInfo;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.databinding.LiveUserListDialogBinding;
import dratenia.app.com.helper.AppNet;
import dratenia.app.com.helper.GlideHelper;
import dratenia.app.com.model.CommonListener;
import dratenia.app.com.util.DensityUtils;

public class LiveAudienceUserListDialog extends ModelDialog<LiveUserListDialogBinding> {

    private ProgressBar loadingBar;
    private ListView listView;
    /**
     * Row data; after a successful load, index 0 is the teacher row, added before any students.
     */
    private final List<LiveRoomUserInfo> list = new ArrayList<>();
    private TextView viewCount;
    /**
     * Called after a successful getOnlineStudents load and after a follow change, so the owner can
     * refresh its own count and follow display.
     */
    private CommonListener.VoidCallBack refreshFun;
    private boolean isLandscape = false;
    /**
     * Number of viewers, not counting the teacher row.
     */
    public int userCount = 0;
    /**
     * Set while a follow request is in flight; further taps are ignored until the reply arrives.
     */
    private boolean isRequestTag = false;
    private LiveDetailBean detailBean;

    public LiveAudienceUserListDialog(Context context, LiveDetailBean detailBean, boolean isLandscape, CommonListener.VoidCallBack cb) {
        super(context, false);
        this.detailBean = detailBean;
        this.isLandscape = isLandscape;
        // makeDialog must run before getOnlineStudents, because the build callback's initUI
        // assigns loadingBar, listView and viewCount, and the request uses them at once.
        dialog = makeDialog();
        refreshFun = cb;
        getOnlineStudents();
    }

    /**
     * 创建dialog
     */
    @Override
    public Dialog makeDialog() {
        // Landscape gives a 380dp-wide, full-height panel aligned to the end edge with a
        // right-rounded background; portrait gives a full-width sheet 385dp tall at the bottom.
        if (isLandscape) {
            return DialogManager.o.makeDialog(context, R.layout.live_user_list_dialog, R.style.full_dialog, (Dialog d, LiveUserListDialogBinding binding) -> {
                Window dialogWindow = d.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = DensityUtils.dp2px(context, 380);
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(lp);
                dialogWindow.setGravity(Gravity.END);
                binding.rootView.setBackgroundResource(R.drawable.white_right_radius_16);
                initUI(binding);
            });
        } else {
            return DialogManager.o.makeDialog(context, R.layout.live_user_list_dialog, R.style.speed_dialog, (Dialog d, LiveUserListDialogBinding binding) -> {
                Window dialogWindow = d.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = DensityUtils.dp2px(context, 385);
                dialogWindow.setAttributes(lp);
                dialogWindow.setGravity(Gravity.BOTTOM);
                initUI(binding);
            });
        }
    }

    /**
     * Builds the list from the room's audience list instead of the server, adding the teacher with
     * their userId first. The count is list.size() - 1, so 5 audience members give 6 rows and a
     * count of 5. A non-zero code shows msg as a toast.
     */
    private void getOnlineStudents2() {
        loadingBar.setVisibility(View.VISIBLE);
        TRTCLiveRoom.sharedInstance(context).getAudienceList((code, msg, result) -> {
            if (!dialog.isShowing()) return;
            loadingBar.setVisibility(View.GONE);
            if (code == 0) {
                list.clear();
                LiveRoomUserInfo bean = new LiveRoomUserInfo();
                bean.isLecturer = true;
                bean.nickname = detailBean.teacherName;
                bean.avatar = detailBean.teacherHeadPicture;
                bean.userId = detailBean.teacherUserId;
                list.add(bean);
                for (TRTCLiveRoomDef.TRTCLiveUserInfo data : result) {
                    LiveRoomUserInfo item = new LiveRoomUserInfo();
                    item.nickname = data.userName;
                    item.avatar = data.userAvatar;
                    item.userId = data.userId;
                    list.add(item);
                }
                listView.setAdapter(adapter);
                userCount = list.size() - 1;
                viewCount.setText(String.valueOf(userCount));
            } else {
                ToastUtils.show(msg);
            }
        });
    }

    private void getOnlineStudents() {
        loadingBar.setVisibility(View.VISIBLE);
        // Asks for page 1, with up to 200 students, of this live room.
        AppNet.post("https://api.liveedu.example/live/live_study_student/getOnlineStudents")
                .setPage(1, 200)
                .setParam("liveId", detailBean.id)
                .build().call(new NetResultListener<ListResultBean<LiveRoomUserInfo>>() {
            @Override
            public void resultUI(boolean success, String resultMsg, ListResultBean<LiveRoomUserInfo> result) {
                if (!dialog.isShowing()) return;
                loadingBar.setVisibility(View.GONE);
                if (success) {
                    // The list is cleared and refilled on each success, and the adapter is set
                    // again rather than notified.
                    list.clear();
                    LiveRoomUserInfo bean = new LiveRoomUserInfo();
                    bean.isLecturer = true;
                    bean.nickname = detailBean.teacherName;
                    bean.avatar = detailBean.teacherHeadPicture;
                    list.add(bean);
                    list.addAll(result.records);
                    listView.setAdapter(adapter);
                    // The count comes from result.total, not from the rows received, so with a
                    // total of 350 the header shows 350 even though only one page of students is
                    // listed. The total is also written into detailBean.livePeopleCount before
                    // refreshFun runs.
                    userCount = result.total;
                    detailBean.livePeopleCount = result.total;
                    viewCount.setText(String.valueOf(userCount));
                    if (refreshFun != null) refreshFun.callFun();
                } else showToastError(resultMsg);
            }
        });
    }

    @Override
    protected void initUI(LiveUserListDialogBinding ui) {
        loadingBar = ui.loadingBar;
        listView = ui.listView;
        viewCount = ui.viewCount;
        ui.closeBtn.setOnClickListener(v -> {
            dismiss();
        });
    }

    protected void teacherFollowOperation(boolean follow) {
        // Blocks overlapping requests from repeated taps; the flag is cleared on every reply,
        // success or not.
        if (isRequestTag) return;
        isRequestTag = true;
        Dialog loadDialog = LoadingDialog.show(context, "操作中...");
        // Sends type "1" to follow or "-1" to unfollow the teacher given by detailBean.teacherId,
        // with a loading dialog shown until the reply.
        AppNet.post("https://api.liveedu.example/live/live_main/teacherFollowOperation")
                .setParam("teacherId", detailBean.teacherId)
                .setParam("type", follow ? "1" : "-1")
                .build().call(new NetResultListener<String>() {
            @Override
            public void resultUI(boolean success, String resultMsg, String result) {
                loadDialog.dismiss();
                isRequestTag = false;
                if (success) {
                    // Unlike the list loads, this reply is handled whether or not the dialog is
                    // still showing. On success the new state is stored, the owner is notified and
                    // the rows are redrawn so the button text changes.
                    detailBean.isFollow = follow;
                    refreshFun.callFun();
                    adapter.notifyDataSetInvalidated();
                } else showToastError(resultMsg);
            }
        });
    }

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            return itemView(i, view);
        }

    };

    protected View itemView(int index, View view) {
        // Recycled row views are reused; every view state is set again below, so nothing carries
        // over from a previous row.
        if (view == null) view = LayoutInflater.from(context).inflate(R.layout.live_user_list_item, null);
        LiveRoomUserInfo bean = list.get(index);
        ImageView photo = view.findViewById(R.id.photo);
        TextView userName = view.findViewById(R.id.userName);
        View lecturerTag = view.findViewById(R.id.lecturerTag);
        TextView optBtn = view.findViewById(R.id.optBtn);
        TextView followBtn = view.findViewById(R.id.followBtn);
        userName.setText(bean.nickname);
        // optBtn is hidden on every row.
        optBtn.setVisibility(View.GONE);
        if (bean.isLecturer) {
            lecturerTag.setVisibility(View.VISIBLE);
            followBtn.setVisibility(View.VISIBLE);
            // The follow text comes from detailBean.isFollow, which the teacher row shares with
            // the rest of the dialog.
            if (detailBean.isFollow) followBtn.setText("已关注");
            else followBtn.setText("+ 关注");
        } else {
            lecturerTag.setVisibility(View.GONE);
            followBtn.setVisibility(View.GONE);
        }
        GlideHelper.loadCircleImage(context, photo, bean.avatar, R.mipmap.defaul_head_img);

        // The tap requests the opposite of the current state: when isFollow is true it sends an
        // unfollow ("-1"). The listener is attached on every row, but the button is visible only
        // on the teacher row.
        followBtn.setOnClickListener(v -> {
            teacherFollowOperation(!detailBean.isFollow);
        });
        return view;
    }
}
