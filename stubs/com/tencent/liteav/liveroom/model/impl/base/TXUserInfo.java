// Stands in for the TRTC live-room module's TXUserInfo: the user named in a forbid-speak notice.
package com.tencent.liteav.liveroom.model.impl.base;

public class TXUserInfo {
    public String userId;
    public String userName;
}
