// Stands in for the TRTC live-room module's TRTCLiveRoomDef: the value types its calls take and give.
package com.tencent.liteav.liveroom.model;

public class TRTCLiveRoomDef {

    /** There is no CDN to play from here, so the settings are not kept. */
    public static class TRTCLiveRoomConfig {
        public TRTCLiveRoomConfig(boolean useCDNFirst, String cdnPlayDomain) {
        }
    }

    public static class TRTCCreateRoomParam {
        public String roomName;
    }

    public static class TRTCLiveRoomInfo {
    }

    public static class TRTCLiveUserInfo {
        public String userId;
        public String userName;
        public String userAvatar;
    }
}
