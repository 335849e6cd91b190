/*
 * Renders a display-only co-host tile. It picks the video source and plays streams the same way as
 * LinkMicItem, but has no overlay, mute, kick or adapter link. refreshUI first sets visibility
 * from isVideo. It then attaches the shared Aliyun player for an anchor when one exists, or a TRTC
 * view keyed by user id. The local user's tile gets a camera preview, and other users' tiles start
 * stream playback. joinPusher shows the loading state, opens the camera, publishes a stream and
 * records success on the bean.
 */
package dratenia.app.com.recyclerview.items;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;

import com.tencent.liteav.liveroom.model.TRTCLiveRoom;

import dratenia.app.com.aliyun.utils.ToastUtils;
import dratenia.app.com.bean.LinkMicBean;
import dratenia.app.com.databinding.LinkMicLItemBinding;
import dratenia.app.com.recyclerview.BaseItemHolder;
import dratenia.app.com.util.ZwLog;
import dratenia.app.com.widget.video.TCVideoView;
import dratenia.app.com.widget.video.TCVideoViewMgr;

public class LinkMicLItem extends BaseItemHolder<LinkMicLItemBinding, LinkMicBean> {

    /**
     * Assigned by refreshUI except on the anchor path that uses the Aliyun player. getStream and
     * joinPusher dereference it, so they depend on refreshUI having set it.
     */
    private TCVideoView tcVideoView;

    public LinkMicLItem(View view) {
        super(view);
    }

    @Override
    public void refreshUI(LinkMicBean data, int position) {
        // The user id tag lets a late playback callback detect that this recycled view now shows
        // someone else.
        bindView.videoPlayer.setTag(data.userId);

        /**
         * 判断是否是主播：
         * 如果是主播且有阿里云视频则显示阿里云的视频
         * 否则显示TRTC视频
         */

        showVideo();
        // Anchor tiles never start a camera preview or stream playback here. They only attach
        // whichever player already exists.
        if (TCVideoViewMgr.o.isAnchor(data.userId)){
            if (TCVideoViewMgr.o.getAliyunVideoView()!=null){
                TCVideoViewMgr.o.getAliyunVideoView().bindView(bindView.videoPlayer);
            }else {
               tcVideoView = TCVideoViewMgr.o.setTCVideoView(data.userId,bindView.videoPlayer);
            }

        }else {
            tcVideoView = TCVideoViewMgr.o.setTCVideoView(data.userId,bindView.videoPlayer);
            // Only the local user's tile controls the camera. For this tile, isVideo decides
            // between starting and stopping the preview.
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
     * The avatar stays visible until playback reports success. An already playing view just hides
     * the avatar and starts nothing new.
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
            // The id is captured before the asynchronous call so the callback can compare it with
            // the view's current tag.
            final String playUserId = data.userId;
            tcVideoView.startPlay(playUserId, (code, msg) -> {
                ZwLog.d("LinkMicItem code="+code+"=="+msg);
                // Drops the result once the screen is finishing, which keeps a closed screen's
                // views untouched.
                if (((Activity)context).isFinishing()){
                    // 判断activity是否销毁
                    return;
                }
                if (!TextUtils.equals(playUserId,bindView.videoPlayer.getTag().toString())){
                    return;
                }
                // Code 0 applies the isVideo visibility. Any other code hides only the spinner and
                // leaves the avatar showing.
                if (code ==0){
                    showVideo();
                }else {
                    bindView.loadingView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Shows the avatar with a running spinner. The cast requires loadingView's drawable to be an
     * AnimationDrawable.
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
     * Publishing is attempted only while isPush is false. Success sets the flag, so later calls
     * just reapply the preview state.
     */
    private void joinPusher(){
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
                                // A failed publish after the camera opened stops both the preview
                                // and the publish.
                                trtcLiveRoom.stopPublish(null);
                            }
                        });
                    }else {
                        ToastUtils.show("开启摄像头失败!");
                    }
                });
            }else {
                // Without video, the stream is published directly. On failure only the publish is
                // stopped, because no preview was started.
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

}
