/*
 * Single enum instance holding live-room state: the anchor id, the set of user ids present, one
 * TCVideoView per user id, which backend is active, and the Aliyun view. User enter and exit
 * events update the id set first and are then forwarded to the registered OnVideoUserAction.
 * Creating, finding, binding and recycling views are synchronized on the instance, while the id
 * set and other fields are accessed without locking. release only drops references and, unlike
 * recycleTCVideoView, stops no view.
 */
package dratenia.app.com.widget.video;

import android.text.TextUtils;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dratenia.app.com.AppContext;

/**
 * TRTC 视频管理器，并管理基于阿里云播放器的直播
 */
public enum TCVideoViewMgr {
  o;

  private String anchorId;

  private Set<String> userIds = new HashSet<>();
  private Map<String, TCVideoView> viewMap = new HashMap<>();

  private boolean isTrtc = true;

  private AliyunVideoView aliyunVideoView;

  private OnVideoUserAction userAction;

  public String getAnchorId() {
    return anchorId;
  }

  public void setAnchorId(String anchorId) {
    this.anchorId = anchorId;
  }

  public boolean isAnchor(String userId) {
    // With no anchor set nobody counts as anchor, even a null userId, although
    // TextUtils.equals(null, null) is true.
    return this.anchorId != null && TextUtils.equals(anchorId, userId);
  }

  public void onUserEnter(String userId) {
    userIds.add(userId);

    if (userAction != null) {
      userAction.onUserEnter(userId);
    }
  }

  public void onUserExit(String userId) {
    userIds.remove(userId);

    if (userAction != null) {
      userAction.onUserExit(userId);
    }
  }

  public synchronized TCVideoView makeTCVideoView(String userId) {
    TCVideoView view = viewMap.get(userId);
    if (view == null) {
      view = new TCVideoView(AppContext.getAppContext());
      viewMap.put(userId, view);
    }
    return view;
  }

  public synchronized TCVideoView getTCVideoView(String userId) {
    return viewMap.get(userId);
  }

  /**
   * Creates the view on first use just like makeTCVideoView, then moves it into the given
   * container.
   */
  public synchronized TCVideoView setTCVideoView(String userId, FrameLayout view) {
    TCVideoView videoView = viewMap.get(userId);
    if (videoView == null) {
      videoView = new TCVideoView(AppContext.getAppContext());
      viewMap.put(userId, videoView);
    }

    videoView.bindView(view);
    return videoView;
  }

  public synchronized void recycleTCVideoView(String userId) {
    // Removing from the map first means a later makeTCVideoView call builds a fresh view for this
    // user.
    TCVideoView videoView = viewMap.remove(userId);
    if (videoView != null) {
      videoView.stopPlay(userId, null);
      videoView.release();
    }
  }

  public void getAllUser(List<String> userIds) {
    // Copies the ids into the caller's list, whereas getUserIds returns the live set itself.
    userIds.addAll(this.userIds);
  }

  public Set<String> getUserIds() {
    return userIds;
  }

  public void onKickoutJoinAnchor() {
    if (userAction != null) {
      userAction.onKickoutJoinAnchor();
    }
  }

  public synchronized void release() {
    anchorId = null;

    viewMap.clear();
    userIds.clear();
    aliyunVideoView = null;
  }

  public boolean isTrtc() {
    return isTrtc;
  }

  public void setTrtc(boolean trtc) {
    isTrtc = trtc;
  }

  public AliyunVideoView getAliyunVideoView() {
    return aliyunVideoView;
  }

  public void setAliyunVideoView(AliyunVideoView videoView) {
    this.aliyunVideoView = videoView;
  }

  public void setUserAction(OnVideoUserAction userAction) {
    this.userAction = userAction;
  }

}
