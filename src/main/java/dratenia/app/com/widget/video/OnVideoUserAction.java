/*
 * Listener that TCVideoViewMgr forwards enter, exit and kick-out events to.
 */
package dratenia.app.com.widget.video;

public interface OnVideoUserAction {

  void onUserEnter(String userId);

  void onUserExit(String userId);

  void onKickoutJoinAnchor();

}
