/*
 * Renders one participant tile in a live room's co-host list: a video surface, an avatar
 * placeholder, a loading animation, and an overlay with mute and kick buttons. refreshUI chooses
 * the video source. An anchor tile uses the shared Aliyun player when TCVideoViewMgr.o has one,
 * and otherwise uses a TRTC view keyed by user id. The local user's tile shows a camera preview,
 * and other users' tiles play their stream. The adapter arrives through onAdapter, and the kick
 * action uses it to drop the entry from the adapter's list.
 */
package dratenia.app.com.recyclerview.items;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.liveroom.model.TRTCLiveRoom;

import dratenia.app.com.aliyun.utils.ToastUtils;
import dratenia.app.com.bean.LinkMicBean;
import dratenia.app.com.databinding.LinkMicItemBinding;
import dratenia.app.com.manager.UserManager;
import dratenia.app.com.recyclerview.BaseItemHolder;
import dratenia.app.com.recyclerview.BaseRecyclerAdapter;
import dratenia.app.com.recyclerview.OnRecyclerViewAdapter;
import dratenia.app.com.util.ZwLog;
import dratenia.app.com.widget.video.TCVideoView;
import dratenia.app.com.widget.video.TCVideoViewMgr;

public class LinkMicItem extends BaseItemHolder<LinkMicItemBinding, LinkMicBean> implements View.OnClickListener, OnRecyclerViewAdapter {

    /**
     * Taken from TCVideoViewMgr in refreshUI. It is not assigned on the anchor path that binds the
     * Aliyun player, so onClick checks it for null before releasing it.
     */
    private TCVideoView tcVideoView;
    /**
     * Set by onAdapter. The kick branch of onClick dereferences it, so onAdapter must run before
     * that button is tapped.
     */
    private BaseRecyclerAdapter adapter;

    public LinkMicItem(View view) {
        super(view);

        // The overlay toggles only when the current user is the anchor and the tile belongs to
        // someone else. The flag lives on the bean, so refreshUI can restore it after the view is
        // recycled.
        view.setOnClickListener(v -> {
            String userId=UserManager.instance.getUserId();
            if (TCVideoViewMgr.o.isAnchor(userId)&& !TextUtils.equals(data.userId,userId)){
                data.optIsShow=!data.optIsShow;
                bindView.optView.setVisibility(data.optIsShow?View.VISIBLE:View.GONE);
            }

        });
        bindView.muteBtn.setOnClickListener(this);
        bindView.outUser.setOnClickListener(this);
    }

    @Override
    public void refreshUI(LinkMicBean data, int position) {
        // 设置操作蒙层显示
        bindView.optView.setVisibility(data.optIsShow?View.VISIBLE:View.GONE);
        bindView.muteBtn.setText(data.mute?"解除静音":"静音");
        // The tag records which user this view currently shows. getStream's callback compares
        // against it to drop results for a user the recycled view no longer shows.
        bindView.videoPlayer.setTag(data.userId);

        /**
         * 判断是否是主播：
         * 如果是主播且有阿里云视频则显示阿里云的视频
         * 否则显示TRTC视频
         */

        showVideo();
        // showVideo has already set visibility from isVideo, so this branch only attaches a video
        // source.
        if (TCVideoViewMgr.o.isAnchor(data.userId)){
            if (TCVideoViewMgr.o.getAliyunVideoView()!=null){
                TCVideoViewMgr.o.getAliyunVideoView().bindView(bindView.videoPlayer);
            }else {
                tcVideoView = TCVideoViewMgr.o.setTCVideoView(data.userId,bindView.videoPlayer);
            }

        }else {
            tcVideoView = TCVideoViewMgr.o.setTCVideoView(data.userId,bindView.videoPlayer);
            // The local user's own tile gets a camera preview instead of a network stream, and
            // isVideo turns the preview on or off.
            if (data.isSelf){
                if (this.data.isVideo){
                    tcVideoView.startCameraPreview(true,null);
                }else {
                    tcVideoView.stopCameraPreview();
                }
            }else {
                getStream();
            }
        }
    }

    /**
     * Leaves an already playing view alone apart from hiding the avatar. Otherwise it keeps the
     * avatar visible and starts playback, and the callback later switches the visibility.
     */
    private void getStream(){
        if (tcVideoView.isLoading){
            bindView.userPhoto.setVisibility(View.VISIBLE);
        }
        if (tcVideoView.isPlaying){
            // 已经开始播放了 隐藏头像
            bindView.userPhoto.setVisibility(View.GONE);
        }else {
            // 显示头像并开始播放
            bindView.userPhoto.setVisibility(View.VISIBLE);
            final String playUserId=data.userId;
            tcVideoView.startPlay(data.userId, (code, msg) -> {
                ZwLog.d("LinkMicItem code="+code+"=="+msg);
                // The callback can arrive after the screen has closed. The cast assumes the
                // holder's context is an Activity.
                if (((Activity)context).isFinishing()){
                    // 判断activity是否销毁
                    return;
                }
                if (!TextUtils.equals(playUserId,bindView.videoPlayer.getTag().toString())){
                    return;
                }
                // Code 0 counts as success and applies the isVideo visibility. Any other code only
                // hides the spinner, so the avatar stays up.
                if (code ==0){
                    showVideo();
                }else {
                    bindView.loadingView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * The cast assumes loadingView's drawable is an AnimationDrawable. The avatar stays visible
     * under the spinner.
     */
    private void playLoading(){
        bindView.userPhoto.setVisibility(View.VISIBLE);
        bindView.loadingView.setVisibility(View.VISIBLE);
        ((AnimationDrawable)bindView.loadingView.getDrawable()).start();
    }

    private void showVideo(){
        if (data.isVideo){
            bindView.loadingView.setVisibility(View.GONE);
            bindView.videoPlayer.setVisibility(View.VISIBLE);
            bindView.userPhoto.setVisibility(View.GONE);
        }else {
            bindView.loadingView.setVisibility(View.GONE);
            bindView.videoPlayer.setVisibility(View.GONE);
            bindView.userPhoto.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When the stream is already published, this only reapplies visibility and the preview state.
     * Otherwise it shows the loading state, opens the camera if isVideo is set, and publishes
     * under userId plus "_stream". isPush becomes true only when publishing succeeds, so a failed
     * attempt can run again.
     */
    private void joinPusher(String playUrl){
        if (data.isPush){
            // 已经推流成功 设置图片或者视频
            showVideo();
            if (data.isVideo){
                tcVideoView.startCameraPreview(true,null);
            }else {
                tcVideoView.stopCameraPreview();
            }

        }else {
            playLoading();
            TRTCLiveRoom trtcLiveRoom=TRTCLiveRoom.sharedInstance(context);
            if (data.isVideo){
                // 开启视频
                tcVideoView.startCameraPreview(true, (code, msg) -> {
                    if (code==0){
                        TRTCLiveRoom.sharedInstance(context).startPublish(data.userId+"_stream",(code1, msg1) -> {
                            if (code1==0){
                                data.isPush=true;
                                showVideo();
                            }else {
                                // 关闭视频预览
                                tcVideoView.stopCameraPreview();
                                // When publishing fails after the camera has opened, both the
                                // preview and the publish are stopped, leaving no half-started
                                // stream.
                                trtcLiveRoom.stopPublish(null);
                            }
                        });
                    }else {
                        ToastUtils.show("开启摄像头失败!");
                    }
                });
            }else {
                // Audio-only participants publish without opening the camera.
                TRTCLiveRoom.sharedInstance(context).startPublish(data.userId+"_stream",(code, msg) -> {
                   if (code==0){
                       data.isPush=true;
                       showVideo();
                   }else {
                       trtcLiveRoom.stopPublish(null);
                   }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v==bindView.muteBtn){
            // The flag flips before the SDK call, so muteRemoteAudio receives the new state and
            // the label matches it.
            data.mute=!data.mute;
            TRTCLiveRoom.sharedInstance(context).muteRemoteAudio(data.userId,data.mute);
            bindView.muteBtn.setText(data.mute?"解除静音":"静音");
        }else if (v==bindView.outUser){
            // Releases the local video view before kicking the user. The bean is then removed from
            // the adapter's list and the whole list is redrawn.
            if (tcVideoView!=null){
                tcVideoView.release();
            }
            TRTCLiveRoom.sharedInstance(context).kickoutJoinAnchor(data.userId,null);
            adapter.mList.remove(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAdapter(RecyclerView recyclerView, BaseRecyclerAdapter adapter) {
        this.adapter=adapter;
    }
}
