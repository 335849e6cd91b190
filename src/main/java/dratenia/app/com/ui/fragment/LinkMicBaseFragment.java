/*
 * Base for link-mic screens that list the local user and each connected remote user as LinkMicBean
 * rows. onInit reads the isVideo argument, adds the local row first, then one row per id known to
 * TCVideoViewMgr.o with its video view, and applies the mute and audio-route settings to the
 * shared TRTCLiveRoom. A listener registered on TCVideoViewMgr.o adds rows as users join, removes
 * them as users leave, and closes the screen when only one row is left or the user is kicked.
 * Subclasses toggle isVideo, isMute and isMicrophone and reuse mLiveRoom.
 */
package dratenia.app.com.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.tencent.liteav.liveroom.model.TRTCLiveRoom;

import java.util.Collection;
import java.util.Iterator;

import dratenia.app.com.AppContext;
import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;
import dratenia.app.com.bean.LinkMicBean;
import dratenia.app.com.manager.UserManager;
import dratenia.app.com.widget.video.OnVideoUserAction;
import dratenia.app.com.widget.video.TCVideoViewMgr;

/**
 * 连麦界面（横屏&竖屏）
 */
public abstract class LinkMicBaseFragment<ViewData extends ViewDataBinding> extends BaseListFragment<ViewData> {
    /**
     * Shared room instance obtained from the application context, so every fragment using it acts
     * on the same room.
     */
    protected final TRTCLiveRoom mLiveRoom = TRTCLiveRoom.sharedInstance(AppContext.getAppContext());
    protected boolean isVideo = false;
    protected boolean isMute = false;
    protected boolean isMicrophone = true;
    protected LinkMicBean selfLinkMic = null;
    public boolean isStopLink = false;

    @Override
    protected void onInit() {
        super.onInit();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getBoolean returns false when the key is absent, so the default stays audio-only.
            isVideo = bundle.getBoolean("isVideo");
        }
        Collection<String> ids = TCVideoViewMgr.o.getUserIds();
        String selfUserId = UserManager.instance.getUserId();
        // isAnchor says whether the local user is the anchor, and is passed unchanged to every
        // row.
        boolean isAnchor = TCVideoViewMgr.o.isAnchor(selfUserId);
        selfLinkMic = new LinkMicBean(UserManager.instance.getUserId(), isVideo, true, isAnchor);
        // Only the landscape subclass overrides the row layout; other subclasses keep the bean's
        // default viewId.
        boolean isLandscape = this instanceof LinkMicLandscapeFragment;
        if (isLandscape) {
            selfLinkMic.viewId = R.layout.link_mic_l_item;
        }
        // The local row is added first; onUserExit treats a list size of 1 as only this row being
        // left.
        listData.add(selfLinkMic);
        for (String id : ids) {
            LinkMicBean mic = new LinkMicBean(id, isVideo, false, isAnchor);
            if (isLandscape) {
                mic.viewId = R.layout.link_mic_l_item;
            }
            mic.tcVideoView = TCVideoViewMgr.o.makeTCVideoView(id);
            listData.add(mic);
        }
        adapter.notifyDataSetChanged();
        TCVideoViewMgr.o.setUserAction(onVideoUserAction);
        // Applies the initial flags: unmuted, with isMicrophone true choosing route 0.
        mLiveRoom.muteLocalAudio(isMute);
        // 0: speaker, 1: earpiece
        mLiveRoom.setAudioRoute(isMicrophone ? 0 : 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so join and leave events no longer reach a destroyed fragment.
        TCVideoViewMgr.o.setUserAction(null);
    }

    // 窗口动作监听
    private final OnVideoUserAction onVideoUserAction = new OnVideoUserAction() {
        @Override
        public void onUserEnter(String userId) {
            String selfUserId = UserManager.instance.getUserId();
            // Beans added here get no tcVideoView, unlike the ones built in onInit.
            boolean isAnchor = TextUtils.equals(selfUserId, TCVideoViewMgr.o.getAnchorId());
            LinkMicBean mic = new LinkMicBean(userId, isVideo, false, isAnchor);
            // Copies the local row's layout, so rows added later match the orientation chosen in
            // onInit.
            mic.viewId = selfLinkMic.viewId;
            listData.add(mic);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onUserExit(String userId) {
            Iterator<SimpleCacheViewId> iterator = listData.iterator();
            while (iterator.hasNext()) {
                SimpleCacheViewId data = iterator.next();
                if (data instanceof LinkMicBean) {
                    if (TextUtils.equals(((LinkMicBean) data).userId, userId)) {
                        // Removes every row with this id, including any duplicates left by
                        // repeated enter events.
                        iterator.remove();
                    }
                }
            }
            // With the local row plus one remote user, that user's exit leaves size 1 and the
            // activity finishes; with more users, only the list is refreshed.
            if (listData.size() == 1) {
                getActivity().finish();
            } else {
                adapter.notifyDataSetChanged();
            }
            TCVideoViewMgr.o.recycleTCVideoView(userId);
        }

        @Override
        public void onKickoutJoinAnchor() {
            // Set before finishing, so code that reads isStopLink later can tell the link was
            // stopped.
            isStopLink = true;
            getActivity().finish();
        }
    };
}
