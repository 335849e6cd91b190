// Stands in for the TRTC live room (TRTCLiveRoom, as this app's copy of the module has it): no media and no IM; it keeps the login and room state the app sets and answers each call that takes a callback at once through it, except requestJoinAnchor, which answers only when the request can't be sent (the anchor's answer would come from another user); mute, switch and the other calls without a callback do nothing, and nothing arrives from other users.
package com.tencent.liteav.liveroom.model;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TRTCLiveRoom {
    private static final int ERROR = -1;
    private static final String NOT_LOGGED_IN = "not logged in";
    private static final String NOT_IN_ROOM = "not in a room";
    private static TRTCLiveRoom sInstance;
    private static Context sApp;

    private boolean login;
    private String userId;
    private String userName;
    private String userAvatar;
    /** The room this user created or entered; null outside a room. */
    private String roomId;
    /** True in a room this user created, false in one it entered as audience. */
    private boolean anchor;
    private TRTCLiveRoomDelegate delegate;

    /** One room per application. */
    public static synchronized TRTCLiveRoom sharedInstance(Context context) {
        Context app = context == null ? null : context.getApplicationContext();
        if (sInstance == null || (app != null && app != sApp)) {
            sInstance = new TRTCLiveRoom();
            sApp = app;
        }
        return sInstance;
    }

    public boolean isLogin() {
        return login;
    }

    public void login(int sdkAppId, String userId, String userSig, TRTCLiveRoomDef.TRTCLiveRoomConfig config,
                      TRTCLiveRoomCallback.ActionCallback callback) {
        if (sdkAppId == 0 || TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            answer(callback, "login needs sdkAppId, userId and userSig");
            return;
        }
        login = true;
        this.userId = userId;
        answer(callback, null);
    }

    public void logout(TRTCLiveRoomCallback.ActionCallback callback) {
        leaveRoom();
        login = false;
        userId = null;
        answer(callback, null);
    }

    public void setSelfProfile(String userName, String avatarUrl, TRTCLiveRoomCallback.ActionCallback callback) {
        if (!login) {
            answer(callback, NOT_LOGGED_IN);
            return;
        }
        this.userName = userName;
        this.userAvatar = avatarUrl;
        answer(callback, null);
    }

    /** The room id the next create/enter uses; both calls also carry it, so there is nothing to keep. */
    public void setRoomId(String roomId, int sdkAppId) {
    }

    public void setDelegate(TRTCLiveRoomDelegate delegate) {
        this.delegate = delegate;
    }

    public void createRoom(String roomId, TRTCLiveRoomDef.TRTCCreateRoomParam param, TRTCLiveRoomCallback.ActionCallback callback) {
        joinRoom(roomId, true, callback);
    }

    public void destroyRoom(TRTCLiveRoomCallback.ActionCallback callback) {
        if (roomId == null || !anchor) {
            answer(callback, "not the anchor of a room");
            return;
        }
        leaveRoom();
        answer(callback, null);
    }

    public void enterRoom(String roomId, boolean isTRTC, TRTCLiveRoomCallback.ActionCallback callback) {
        joinRoom(roomId, false, callback);
    }

    public void exitRoom(TRTCLiveRoomCallback.ActionCallback callback) {
        if (roomId == null) {
            answer(callback, NOT_IN_ROOM);
            return;
        }
        leaveRoom();
        answer(callback, null);
    }

    /** In a room entered as audience the list holds this user; nobody else is ever there. */
    public void getAudienceList(TRTCLiveRoomCallback.UserListCallback callback) {
        List<TRTCLiveRoomDef.TRTCLiveUserInfo> list = new ArrayList<>();
        if (roomId != null && !anchor) {
            TRTCLiveRoomDef.TRTCLiveUserInfo self = new TRTCLiveRoomDef.TRTCLiveUserInfo();
            self.userId = userId;
            self.userName = userName;
            self.userAvatar = userAvatar;
            list.add(self);
        }
        if (callback != null) {
            if (roomId == null) callback.onCallback(ERROR, NOT_IN_ROOM, list);
            else callback.onCallback(0, "success", list);
        }
    }

    public void startCameraPreview(boolean isFront, TXCloudVideoView view, TRTCLiveRoomCallback.ActionCallback callback) {
        answer(callback, null);
    }

    public void stopCameraPreview() {
    }

    public void startPublish(String streamId, TRTCLiveRoomCallback.ActionCallback callback) {
        answer(callback, roomId == null ? NOT_IN_ROOM : null);
    }

    public void stopPublish(TRTCLiveRoomCallback.ActionCallback callback) {
        answer(callback, null);
    }

    public void startPlay(String userId, TXCloudVideoView view, TRTCLiveRoomCallback.ActionCallback callback) {
        answer(callback, roomId == null ? NOT_IN_ROOM : null);
    }

    public void stopPlay(String userId, TRTCLiveRoomCallback.ActionCallback callback) {
        answer(callback, null);
    }

    // The answer would come from the anchor, another user: only a request that can't be sent fails.
    public void requestJoinAnchor(Map<String, String> extras, TRTCLiveRoomCallback.ActionCallback callback) {
        if (roomId == null || anchor) answer(callback, "not in a room as audience");
    }

    public void responseJoinAnchor(String userId, boolean agree, String reason) {
    }

    public void kickoutJoinAnchor(String userId, TRTCLiveRoomCallback.ActionCallback callback) {
        answer(callback, roomId == null || !anchor ? "not the anchor of a room" : null);
    }

    public void switchCamera() {
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void muteRemoteAudio(String userId, boolean mute) {
    }

    public void setAudioQuality(int quality) {
    }

    public void setAudioRoute(int route) {
    }

    public void sendRoomTextMsg(String message, TRTCLiveRoomCallback.ActionCallback callback) {
        answer(callback, roomId == null ? NOT_IN_ROOM : null);
    }

    public void sendRoomCustomMsg(String cmd, String message, TRTCLiveRoomCallback.ActionCallback callback) {
        answer(callback, roomId == null ? NOT_IN_ROOM : null);
    }

    public void sendForbidSpeak(String userId, int forbidSpeak, String message, TRTCLiveRoomCallback.ActionCallback callback) {
        answer(callback, roomId == null || !anchor ? "not the anchor of a room" : null);
    }

    private void joinRoom(String roomId, boolean asAnchor, TRTCLiveRoomCallback.ActionCallback callback) {
        if (!login || TextUtils.isEmpty(roomId)) {
            answer(callback, !login ? NOT_LOGGED_IN : "empty room id");
            return;
        }
        leaveRoom();
        this.roomId = roomId;
        anchor = asAnchor;
        answer(callback, null);
    }

    private void leaveRoom() {
        roomId = null;
        anchor = false;
    }

    /** Answers code 0 when error is null, otherwise -1 with the error. */
    private static void answer(TRTCLiveRoomCallback.ActionCallback callback, String error) {
        if (callback != null) {
            if (error == null) callback.onCallback(0, "success");
            else callback.onCallback(ERROR, error);
        }
    }
}
