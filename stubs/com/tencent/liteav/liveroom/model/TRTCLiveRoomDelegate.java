// Stands in for the TRTC live-room module's TRTCLiveRoomDelegate, with the 18 events this app's copy of the module reports.
package com.tencent.liteav.liveroom.model;

import com.tencent.liteav.liveroom.model.impl.base.TXUserInfo;

import java.util.Map;

public interface TRTCLiveRoomDelegate {

    void onError(int code, String message);

    void onWarning(int code, String message);

    void onDebugLog(String message);

    void onRoomInfoChange(TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo);

    void onRoomDestroy(String roomId);

    void onAnchorEnter(String userId);

    void onAnchorExit(String userId);

    void onAudienceEnter(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo);

    void onAudienceExit(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo);

    void onRequestJoinAnchor(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, Map<String, String> extras, int timeout);

    void onKickoutJoinAnchor();

    void onRequestRoomPK(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, int timeout);

    void onQuitRoomPK();

    void onRecvRoomTextMsg(String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo);

    void onRecvRoomCustomMsg(String cmd, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo);

    void onForbidSpeak(TXUserInfo userInfo, int state, String message);

    void onTRTCStreamAvailable(String streamId);

    void onTRTCStreamUnavailable(String streamId);
}
