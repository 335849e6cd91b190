/*
 * Shows a bottom-docked dialog that lists the viewers of one live session, with the lecturer
 * pinned as the first row, and lets the host mute or unmute each student. The base-class
 * constructor builds the dialog, and its setup callback wires the views through initUI. The
 * constructor then requests the online students right away. A successful reply replaces the rows,
 * updates the shown and bean-held viewer counts and fires the optional callback. Tapping a row's
 * button posts a mute toggle to the server. Only after the server accepts it does the code flip
 * the local flag, signal the room and redraw the rows.
 */
package dratenia.app.com.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.liteav.liveroom.model.TRTCLiveRoom;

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

public class LiveUserListDialog extends ModelDialog<LiveUserListDialogBinding> {
    private LiveUserListDialogBinding bindView;
    /**
     * Backing rows for the adapter. After a successful load, index 0 is the lecturer entry built
     * in code, followed by the server records in the order they came back.
     */
    private final List<LiveRoomUserInfo> list = new ArrayList<>();
    //在线人数
    public int userCount = 0;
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
    private final LiveDetailBean bean;
    private CommonListener.VoidCallBack voidCallBack;
    /**
     * The load starts inside this constructor, so loadingBar and bindView must already be set by
     * initUI while super built the dialog. voidCallBack may be null.
     */
    public LiveUserListDialog(Context context, LiveDetailBean bean, CommonListener.VoidCallBack voidCallBack) {
        super(context);
        this.bean = bean;
        this.voidCallBack = voidCallBack;
        getOnlineStudents();
    }

    @Override
    public Dialog makeDialog() {
        return DialogManager.o.makeDialog(context, R.layout.live_user_list_dialog, R.style.speed_dialog, (Dialog dialog, LiveUserListDialogBinding bindView) -> {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // -1 is MATCH_PARENT, so the sheet spans the full screen width and sits at the bottom.
            params.width = - 1;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
            initUI(bindView);
        });
    }
    /**
     * The type parameter is the state being asked for: 1 to mute when forbidSpeak is 0, else 0.
     * For example, forbidSpeak 0 sends type 1, and on success the flag becomes 1 and 1 is pushed
     * to the room. The loading dialog is closed before either branch runs.
     */
    private void liveStudentOperation(LiveRoomUserInfo userInfo){
        Dialog dialog = LoadingDialog.show(context, "操作中...");
        AppNet.post("https://api.edu-live.example/live/live_study_student/liveStudentOperation")
                .setParam("liveId", bean.id)
                .setParam("studentUserId", userInfo.userId)
                .setParam("operationType", "speak")
                .setParam("type", userInfo.forbidSpeak == 0 ? 1 : 0)
                .build().call(new NetResultListener<String>() {
                    @Override
                    public void resultUI(boolean success, String msg, String data) {
                        dialog.dismiss();
                        // The flag flips only after the server accepts, so a failed call leaves
                        // the row as it was and just shows the message.
                        if (success){
                            // 执行真正的禁言操作
                            userInfo.forbidSpeak = userInfo.forbidSpeak == 0 ? 1 : 0;
                            Log.d("liveStudentOperation", "userid="+ userInfo.id);
                            TRTCLiveRoom.sharedInstance(context).sendForbidSpeak(userInfo.userId, userInfo.forbidSpeak, "你被禁言了", null);
                            // Redraws every row, so this row's button label and color are rebuilt
                            // from the new flag.
                            adapter.notifyDataSetInvalidated();
                        }else{
                            ToastUtils.show(msg);
                        }
                    }
                });
    }
    private ProgressBar loadingBar;
    private void getOnlineStudents(){
        // The bar stays visible until a reply arrives while the dialog is showing. The request
        // asks for page 1 with a size of 200.
        loadingBar.setVisibility(View.VISIBLE);
        AppNet.post("https://api.edu-live.example/live/live_study_student/getOnlineStudents")
                .setPage(1, 200)
                .setParam("liveId", bean.id)
                .build().call(new NetResultListener<ListResultBean<LiveRoomUserInfo>>() {
                    @Override
                    public void resultUI(boolean success, String msg, ListResultBean<LiveRoomUserInfo> data) {
                        // If the dialog was closed before the reply arrived, the result is
                        // dropped, leaving the rows, counts and callback untouched.
                        if(!dialog.isShowing())return;
                        loadingBar.setVisibility(View.GONE);
                        if (success){
                            list.clear();
                            // The lecturer row comes from the live detail bean, not from the
                            // reply. It is marked isLecturer so that itemView hides its mute
                            // button.
                            LiveRoomUserInfo info = new LiveRoomUserInfo();
                            info.isLecturer = true;
                            info.nickname = bean.teacherName;
                            info.avatar = bean.teacherHeadPicture;
                            list.add(info);
                            list.addAll(data.records);
                            // Setting the adapter again on each success makes the ListView read
                            // the new rows.
                            bindView.listView.setAdapter(adapter);
                            // The count is the server's total, not the row count, so it leaves out
                            // the lecturer row that was added here.
                            userCount = data.total;
                            bindView.viewCount.setText(String.valueOf(userCount));
                            // Writes the total back into the shared bean, so the owner can read
                            // the new count when voidCallBack runs.
                            bean.livePeopleCount = data.total;
                            if (voidCallBack != null){voidCallBack.callFun();}
                        }else{
                            showToastError(msg);
                        }
                    }
                });
    }
    protected void initUI(LiveUserListDialogBinding bindView) {
        this.bindView = bindView;
        loadingBar = bindView.loadingBar;
        bindView.closeBtn.setOnClickListener(v-> dismiss());
    }
    /**
     * Reuses the recycled row view when one is passed in. Every field and listener is rebound each
     * time, so nothing from the row that used the view before carries over.
     */
    protected View itemView(int i, View view) {
        if (view == null){
            view = LayoutInflater.from(context).inflate(R.layout.live_user_list_item, null);
        }
        LiveRoomUserInfo info = list.get(i);
        ImageView photo = view.findViewById(R.id.photo);
        TextView userName = view.findViewById(R.id.userName);
        View lecturerTag = view.findViewById(R.id.lecturerTag);
        TextView optBtn = view.findViewById(R.id.optBtn);
        userName.setText(info.nickname);
        // Lecturer rows show the tag and hide the button. Student rows show the button, with its
        // label and color chosen from forbidSpeak.
        if (info.isLecturer){
            lecturerTag.setVisibility(View.VISIBLE);
            optBtn.setVisibility(View.GONE);
        }else {
            lecturerTag.setVisibility(View.GONE);
            optBtn.setVisibility(View.VISIBLE);
            if (info.forbidSpeak == 0){
                optBtn.setText("解除禁言");
                optBtn.setTextColor(Color.parseColor("#FF6852"));
            }else{
                optBtn.setText("禁言");
                optBtn.setTextColor(Color.parseColor("#333333"));
            }
        }
        GlideHelper.loadCircleImage(context, photo, info.avatar, R.mipmap.defaul_head_img);
        // This is bound for every row, the lecturer's included, but the lecturer's button is GONE
        // and so takes no taps.
        optBtn.setOnClickListener(v->{liveStudentOperation(info);});
        return view;
    }
}
