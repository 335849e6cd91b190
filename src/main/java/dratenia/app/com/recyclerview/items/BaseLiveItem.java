/*
 * Base holder for live-session rows that sends a tap to the replay, anchor or audience screen
 * depending on the session's state. A row whose playStatus is already 2 is handled from its cached
 * playback and videoUrl fields; any other status first fetches fresh details through
 * getLiveDetail. A status-2 detail result is copied into the bound data and the adapter is
 * refreshed, so onAdapter must supply the adapter before a row is tapped. Each room entry goes
 * through LiveRoomMgr.o.tryEnterRoom and opens a screen only when it reports code 0; otherwise its
 * message is shown.
 */
package dratenia.app.com.recyclerview.items;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dratenia.app.com.aliyun.utils.ToastUtils;
import dratenia.app.com.bean.LiveBean;
import dratenia.app.com.bean.LiveDetailBean;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.helper.AppNet;
import dratenia.app.com.live.LiveRoomMgr;
import dratenia.app.com.manager.UserManager;
import dratenia.app.com.recyclerview.BaseItemHolder;
import dratenia.app.com.recyclerview.BaseRecyclerAdapter;
import dratenia.app.com.recyclerview.OnRecyclerViewAdapter;
import dratenia.app.com.ui.activity.LivePlaybackActivity;
import dratenia.app.com.ui.activity.PCAudienceActivity;
import dratenia.app.com.ui.activity.TCCameraAnchorActivity;
import dratenia.app.com.util.LengthUtils;
import dratenia.app.com.widget.LoadingDialog;

public abstract class BaseLiveItem<ViewData extends ViewDataBinding, Data extends LiveBean> extends BaseItemHolder<ViewData, Data> implements OnRecyclerViewAdapter {

    /**
     * Set by onAdapter and used after a detail request to redraw the list.
     */
    protected BaseRecyclerAdapter adapter;

    public BaseLiveItem(View view) {
        super(view);

        view.setOnClickListener(v -> {
            if (data.playStatus == 2) {
                // A playback value of 0 ends the tap with a toast; otherwise an empty videoUrl
                // means no replay can open yet.
                if (data.playback == 0) {
                    //禁止回看
                    ToastUtils.show("直播已结束~");
                } else {
                    if (LengthUtils.isEmpty(data.videoUrl)) {
                        //查看是否正在回放生成中
                        ToastUtils.show("直播已结束，回看录像正在生成中...");
                    } else {
                        //进入回放
                        LiveRoomMgr.o.tryEnterRoom(data.id, (code, messsage) -> {
                            // The replay screen opens only after room entry reports code 0; any
                            // other code shows the returned message instead.
                            if (code == 0) {
                                LivePlaybackActivity.start(context, data.id);
                            } else {
                                ToastUtils.show(messsage);
                            }
                        });
                    }
                }
            } else {
                //查看直播详情
                getLiveDetail(data.id);
            }
        });
    }

    @Override
    public void onAdapter(RecyclerView recyclerView, BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 查看直播详情
     */
    protected void getLiveDetail(String liveId) {
        Dialog dialog = LoadingDialog.show(context, "加载中...");
        AppNet.post("https://api.edu-app.example/live/live_main/getLiveDetail")
                .setParam("liveId", liveId)
                .build()
                .call(new NetResultListener<LiveDetailBean>() {
                    @Override
                    public void resultUI(boolean isSuccess, String errorString, LiveDetailBean bean) {
                        // Dismissed first, so the dialog closes whatever the outcome.
                        dialog.dismiss();
                        // On success with status 2, the fresh fields are copied onto the bound
                        // data, so later taps on this row take the constructor's local branch
                        // without another request. The checks that follow repeat that branch's
                        // logic.
                        if (isSuccess) {
                            //直播状态 2:已结束
                            if (bean.playStatus == 2) {
                                //已直播过,是否允许回看
                                data.playStatus = bean.playStatus;
                                data.playback = bean.playback;
                                data.videoUrl = bean.videoUrl;
                                data.viewCount = bean.viewCount;
                                // Redraws the whole list so the copied fields show; adapter must
                                // already be set through onAdapter.
                                adapter.notifyDataSetChanged();

                                if (data.playback == 0) {
                                    //禁止回看
                                    ToastUtils.show("直播已结束~");
                                } else {
                                    if (LengthUtils.isEmpty(data.videoUrl)) {
                                        //查看是否正在回放生成中
                                        ToastUtils.show("直播已结束，回看录像正在生成中...");
                                    } else {
                                        //进入回放
                                        LiveRoomMgr.o.tryEnterRoom(data.id, (code, messsage) -> {
                                            if (code == 0) {
                                                LivePlaybackActivity.start(context, data.id);
                                            } else {
                                                ToastUtils.show(messsage);
                                            }
                                        });
                                    }
                                }
                            } else {
                                //跟当前老师,进入房间
                                if (TextUtils.equals(bean.teacherUserId, UserManager.instance.getUserId())) {
                                    //老师
                                    LiveRoomMgr.o.tryEnterRoom(data.id, (code, messsage) -> {
                                        // The signed-in user matching teacherUserId opens the
                                        // anchor screen, using the title from the detail response.
                                        if (code == 0) {
                                            TCCameraAnchorActivity.start(context, data.id, bean.title);
                                        } else {
                                            ToastUtils.show(messsage);
                                        }
                                    });
                                } else {
                                    //学生
                                    LiveRoomMgr.o.tryEnterRoom(data.id, (code, messsage) -> {
                                        if (code == 0) {
                                            // Every other user joins as audience, using the roomId
                                            // from the detail response rather than from the list
                                            // data.
                                            PCAudienceActivity.start(context, data.id, bean.roomId);
                                        } else {
                                            ToastUtils.show(messsage);
                                        }
                                    });
                                }
                            }
                        } else {
                            // On request failure the error text is shown and the row data stays as
                            // it was.
                            ToastUtils.show(errorString);
                        }
                    }
                });
    }

}
