/*
 * Landscape link-mic screen that shows participants in a horizontal, spaced RecyclerView, using
 * the link_mic_l_item rows that the base class assigns in landscape. Control buttons act on the
 * shared live room and on the flags held by the base class. Exit marks the link stopped; if the
 * local user is the anchor, it first removes every other user, then finishes the activity. The
 * mute, camera and audio-route buttons each flip one flag and redraw their own icon.
 */
package dratenia.app.com.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratenia.app.com.R;
import dratenia.app.com.databinding.LinkMicLandscapeFragmentBinding;
import dratenia.app.com.manager.UserManager;
import dratenia.app.com.recyclerview.SimpleRecyclerAdapter;
import dratenia.app.com.recyclerview.items.LinkMicLItem;
import dratenia.app.com.util.DensityUtils;
import dratenia.app.com.widget.video.TCVideoViewMgr;

/**
 * 连麦界面（横屏）
 */
public class LinkMicLandscapeFragment extends LinkMicBaseFragment<LinkMicLandscapeFragmentBinding> implements View.OnClickListener {
    /**
     * The isVideo flag is passed as an argument because the base onInit reads it from
     * getArguments().
     */
    public static Fragment create(boolean isVideo) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isVideo", isVideo);
        LinkMicLandscapeFragment fragment = new LinkMicLandscapeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onGetLayoutId() {
        return R.layout.link_mic_landscape_fragment;
    }

    @Override
    public void setItem(SimpleRecyclerAdapter adapter) {
        // Registers the holder for link_mic_l_item, the viewId the base class gives every row in
        // this subclass.
        adapter.addItemHolder(R.layout.link_mic_l_item, LinkMicLItem.class, true);
        // A 7.5dp gap on each side of every item gives 15dp between neighbouring rows.
        getRecyclerView().addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(context, 7.5f)));
    }

    @Override
    protected void onInit() {
        // The super call fills the list and applies the audio settings before the buttons are
        // wired.
        super.onInit();

        bindView.exitBtn.setOnClickListener(this);
        bindView.cameraSwitch.setOnClickListener(this);
        bindView.muteBtn.setOnClickListener(this);
        bindView.closeCameraBtn.setOnClickListener(this);
        bindView.microphoneBtn.setOnClickListener(this);
        // Draws the initial state of the audio-route button from isMicrophone, which starts as
        // true.
        bindView.microphoneBtn.setBackgroundResource(isMicrophone ? R.drawable.write_circle : R.mipmap.common_pic_125);
        bindView.microphoneBtn.setImageResource(isMicrophone ? R.mipmap.common_pic_136 : R.mipmap.common_pic_127);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A horizontal layout manager puts the participants side by side.
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    RecyclerView getRecyclerView() {
        return bindView.recyclerView;
    }

    @Override
    public void onClick(View v) {
        if (v == bindView.exitBtn) {
            // The flag is set before any kick or finish, so it holds even when the local user is
            // not the anchor.
            isStopLink = true;
            String selfUserId = UserManager.instance.getUserId();
            // Only the anchor kicks the others: every id except the anchor's is recycled and
            // kicked, then the collection returned by getUserIds is cleared.
            if (TCVideoViewMgr.o.isAnchor(selfUserId)) {
                for (String id : TCVideoViewMgr.o.getUserIds()) {
                    if (!TextUtils.equals(id, TCVideoViewMgr.o.getAnchorId())) {
                        TCVideoViewMgr.o.recycleTCVideoView(id);
                        mLiveRoom.kickoutJoinAnchor(id, null);
                    }
                }
                TCVideoViewMgr.o.getUserIds().clear();
            }
            // getActivity() returns null once the fragment is detached, so finish is called only
            // while it is attached.
            if (null != getActivity()) {
                getActivity().finish();
            }
        } else if (v == bindView.cameraSwitch) {
            mLiveRoom.switchCamera();
        } else if (v == bindView.muteBtn) {
            // Flips local audio muting on the room and swaps the button's background and icon to
            // show the new state.
            isMute = !isMute;
            mLiveRoom.muteLocalAudio(isMute);
            bindView.muteBtn.setBackgroundResource(isMute ? R.drawable.write_circle : R.mipmap.common_pic_125);
            bindView.muteBtn.setImageResource(isMute ? R.mipmap.common_pic_135 : R.mipmap.common_pic_128);
        } else if (v == bindView.closeCameraBtn) {
            // This branch changes only the local row's isVideo, the icon and the label; it makes
            // no call on mLiveRoom.
            isVideo = !isVideo;
            bindView.closeCameraBtn.setBackgroundResource(isVideo ? R.drawable.write_circle : R.mipmap.common_pic_125);
            bindView.closeCameraBtn.setImageResource(isVideo ? R.mipmap.common_pic_137 : R.mipmap.common_pic_126);
            if (selfLinkMic != null) {
                selfLinkMic.isVideo = this.isVideo;
                // Refreshes the list so the local row redraws with the new isVideo value.
                adapter.notifyDataSetChanged();
            }
            if (isVideo) {
                bindView.closeCameraText.setText("关闭摄像头");
            } else {
                bindView.closeCameraText.setText("开启摄像头");
            }
        } else if (v == bindView.microphoneBtn) {
            // Flips between speaker (0) and earpiece (1) and updates the button to match.
            isMicrophone = !isMicrophone;
            bindView.microphoneBtn.setBackgroundResource(isMicrophone ? R.drawable.write_circle : R.mipmap.common_pic_125);
            bindView.microphoneBtn.setImageResource(isMicrophone ? R.mipmap.common_pic_136 : R.mipmap.common_pic_127);
            // 0: speaker, 1: earpiece
            mLiveRoom.setAudioRoute(isMicrophone ? 0 : 1);
        }
    }

    /**
     * Adds the same horizontal gap on both sides of every item; the top and bottom offsets are
     * left unchanged.
     */
    private static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
        }
    }
}
