// Stands in for the TRTC live-room module's TRTCLiveRoomDef: the value types its calls take and give.
package com.tencent.liteav.liveroom.model;

public class TRTCLiveRoomDef {

    public static class TRTCLiveRoomConfig {
        public final boolean useCDNFirst;
        public final String cdnPlayDomain;

        public TRTCLiveRoomConfig(boolean useCDNFirst, String cdnPlayDomain) {
            this.useCDNFirst = useCDNFirst;
            this.cdnPlayDomain = cdnPlayDomain;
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
