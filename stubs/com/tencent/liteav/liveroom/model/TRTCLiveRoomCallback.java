// Stands in for the TRTC live-room module's TRTCLiveRoomCallback: the callbacks its calls answer through.
package com.tencent.liteav.liveroom.model;

import java.util.List;

public class TRTCLiveRoomCallback {

    public interface ActionCallback {
        void onCallback(int code, String msg);
    }

    public interface UserListCallback {
        void onCallback(int code, String msg, List<TRTCLiveRoomDef.TRTCLiveUserInfo> list);
    }
}
