/*
 * One participant entry, identified by userId, that records whether it is the local user or the
 * anchor, its media mode, an attached TCVideoView and transient UI flags.
 */
package dratenia.app.com.bean;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;
import dratenia.app.com.widget.video.TCVideoView;

public class LinkMicBean implements SimpleCacheViewId {
    public final String userId;
    public final boolean isSelf;
    public final boolean isAnchor;
    /**
     * Not final, unlike the identity fields, so the media mode can change after construction.
     */
    public boolean isVideo;
    public TCVideoView tcVideoView;
    public transient boolean isPush = false;
    public transient boolean optIsShow = false;
    public transient boolean mute = false;
    /**
     * The view id is a mutable field here, so a caller can switch this item's layout by
     * reassigning it.
     */
    public int viewId = R.layout.link_mic_item;

    public LinkMicBean(String userId, boolean isVideo, boolean isSelf, boolean isAnchor) {
        this.userId = userId;
        this.isVideo = isVideo;
        this.isSelf = isSelf;
        this.isAnchor = isAnchor;
    }

    @Override
    public int getViewId() {
        return viewId;
    }
}
