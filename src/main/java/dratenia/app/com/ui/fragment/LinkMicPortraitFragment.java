/*
 * Shows the portrait in-call screen of a co-hosted live stream: a two-column grid of participant
 * tiles, plus buttons to leave, switch camera, mute, toggle the camera and toggle the audio route.
 * The flags isMute, isVideo, isMicrophone and isStopLink, and selfLinkMic, listData, adapter and
 * mLiveRoom, are inherited from LinkMicBaseFragment. onInit wires the buttons and paints the
 * microphone button from isMicrophone. onClick flips the matching flag, pushes it to mLiveRoom
 * where needed and repaints that button. getLayoutManager and SpaceItemDecoration both lay items
 * out in exactly two columns.
 */
package dratenia.app.com.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratenia.app.com.R;
import dratenia.app.com.databinding.LinkMicPortraitFragmentBinding;
import dratenia.app.com.manager.UserManager;
import dratenia.app.com.recyclerview.SimpleRecyclerAdapter;
import dratenia.app.com.recyclerview.items.LinkMicItem;
import dratenia.app.com.util.UiUtils;
import dratenia.app.com.widget.video.TCVideoViewMgr;

/**
 * 连麦-直播中-竖屏状态
 */
public class LinkMicPortraitFragment extends LinkMicBaseFragment<LinkMicPortraitFragmentBinding> implements View.OnClickListener {

    /**
     * Passes the initial camera state as the boolean argument "isVideo".
     */
    public static Fragment create(boolean isVideo) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isVideo", isVideo);
        LinkMicPortraitFragment fragment = new LinkMicPortraitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onGetLayoutId() {
        return R.layout.link_mic_portrait_fragment;
    }

    @Override
    public void setItem(SimpleRecyclerAdapter adapter) {
        adapter.addItemHolder(R.layout.link_mic_item, LinkMicItem.class);
        // The spacing of dip2px(10) is split across 2 columns, which must match the span of 2
        // returned by getLayoutManager.
        getRecyclerView().addItemDecoration(new SpaceItemDecoration(UiUtils.dip2px(10), 2));
    }

    @Override
    protected void onInit() {
        super.onInit();
        bindView.exitBtn.setOnClickListener(this);
        bindView.cameraSwitch.setOnClickListener(this);
        bindView.muteBtn.setOnClickListener(this);
        bindView.closeCameraBtn.setOnClickListener(this);
        bindView.microphoneBtn.setOnClickListener(this);

        // Paints the microphone button from the inherited isMicrophone so it is right before any
        // tap; onClick repeats the same image pairing after each toggle.
        bindView.microphoneBtn.setBackgroundResource(isMicrophone ? R.drawable.write_circle : R.mipmap.common_pic_125);
        bindView.microphoneBtn.setImageResource(isMicrophone ? R.mipmap.common_pic_136 : R.mipmap.common_pic_127);
    }

    @Override
    RecyclerView getRecyclerView() {
        return bindView.recyclerView;
    }

    @Override
    public void onClick(View view) {
        if (view == bindView.exitBtn) {
            //退出直播
            isStopLink = true;
            String userId = UserManager.instance.getUserId();
            // Only the anchor removes the other participants; anyone else just finishes the
            // activity below.
            if (TCVideoViewMgr.o.isAnchor(userId)) {
                //如果是老师，则需要把连麦观众踢下麦。
                for (String id : TCVideoViewMgr.o.getUserIds()) {
                    // The anchor's own id is skipped, so only guests have their views recycled and
                    // are kicked off.
                    if (!TextUtils.equals(id, TCVideoViewMgr.o.getAnchorId())) {
                        //如果是观众，则停止拉流，并踢下麦
                        TCVideoViewMgr.o.recycleTCVideoView(id);
                        mLiveRoom.kickoutJoinAnchor(id, null);
                    }
                }
                // The id list is cleared after the loop rather than inside it, so it is not
                // modified while being iterated; the grid data is emptied to match.
                TCVideoViewMgr.o.getUserIds().clear();
                listData.clear();
                adapter.notifyDataSetChanged();
            }

            // getActivity() returns null once the fragment is detached, hence the guard.
            if (getActivity() != null) getActivity().finish();

        } else if (view == bindView.cameraSwitch) {
            //切换摄像头
            mLiveRoom.switchCamera();
        } else {
            if (view == bindView.muteBtn) {
                isMute = !isMute;
                mLiveRoom.muteLocalAudio(isMute);
                bindView.muteBtn.setBackgroundResource(isMute ? R.drawable.write_circle : R.mipmap.common_pic_125);
                bindView.muteBtn.setImageResource(isMute ? R.mipmap.common_pic_135 : R.mipmap.common_pic_128);

            } else if (view == bindView.closeCameraBtn) {
                // The flag is flipped before repainting, so the button shows the new state;
                // selfLinkMic, when present, gets the same value and the grid redraws with it.
                isVideo = !isVideo;
                bindView.closeCameraBtn.setBackgroundResource(isVideo ? R.drawable.write_circle : R.mipmap.common_pic_125);
                bindView.closeCameraBtn.setImageResource(isVideo ? R.mipmap.common_pic_137 : R.mipmap.common_pic_126);
                if (selfLinkMic != null) {
                    selfLinkMic.isVideo = isVideo;
                    adapter.notifyDataSetChanged();
                }
                // The label names what the next tap will do: close the camera while it is on, open
                // it while it is off.
                if (isVideo) {
                    bindView.closeCameraText.setText("关闭摄像头");
                } else {
                    bindView.closeCameraText.setText("开启摄像头");
                }

            } else if (view == bindView.microphoneBtn) {
                isMicrophone = !isMicrophone;

                bindView.microphoneBtn.setBackgroundResource(isMicrophone ? R.drawable.write_circle : R.mipmap.common_pic_125);
                bindView.microphoneBtn.setImageResource(isMicrophone ? R.mipmap.common_pic_136 : R.mipmap.common_pic_127);
                // Audio route 0 is used while isMicrophone is true and 1 otherwise, and the button
                // images flip in step.
                mLiveRoom.setAudioRoute(isMicrophone ? 0 : 1);
            }
        }
    }

    /**
     * Splits the gap between two columns over both neighbours, giving each inner edge
     * space*(spanCount-1)/spanCount. With space 30 px and spanCount 2 each side gets 15 px, so the
     * two inner edges add up to the full 30 px and the outer edges stay flush. Integer division
     * drops remainders: 25 px gives 12 per side.
     */
    private static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;

        //计算间距
        public SpaceItemDecoration(int space, int spanCount) {
            //布局总间距为space*（spanCount-1）
            this.space = space * (spanCount - 1) / spanCount;

        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // bottom sets the gap between rows; the left value set here is always replaced in the
            // switch below.
            outRect.bottom = outRect.left = space;

            //由于每行都只有2个，所以第一个都是2的倍数，把左边距设为0
            int position = parent.getChildLayoutPosition(view) % 2;
            // Position modulo 2 picks the column. Even positions are the left column and get only
            // a right inset; odd positions are the right column and get only a left inset.
            switch (position) {
                case 0:
                    outRect.left = 0;
                    outRect.right = space;

                    break;
                case 1:
                    outRect.left = space;
                    outRect.right = 0;

                    break;
            }
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getContext(), 2);
    }
}
