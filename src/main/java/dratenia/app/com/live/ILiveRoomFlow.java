/*
 * A flow must leave its room before another room is entered, and it reports the outcome through
 * the callback.
 */
package dratenia.app.com.live;

import com.tencent.liteav.liveroom.model.TRTCLiveRoomCallback;

public interface ILiveRoomFlow {
    void doExitRoom(String newRoomId, final TRTCLiveRoomCallback.ActionCallback tryEnterResult);
}
