package dratenia.app.com.live;

import com.tencent.liteav.liveroom.model.TRTCLiveRoomCallback;

import java.util.HashMap;
import java.util.Map;

public enum LiveRoomMgr {
    o;

    /**
     * Flows are keyed by tag; adding with a tag already present replaces that entry.
     */
    private final Map<Object, ILiveRoomFlow> flowMap = new HashMap<>();
    private ILiveRoomFlow curFlow;

    /**
     * With no current flow the callback fires at once with code 0 and true is returned. Otherwise
     * false means the answer comes later through the callback.
     */
    public boolean tryEnterRoom(String newRoomId, final TRTCLiveRoomCallback.ActionCallback tryEnterResult) {
        if (null == curFlow) {
            tryEnterResult.onCallback(0, "成功~");
            return true;
        }

        curFlow.doExitRoom(newRoomId, tryEnterResult);
        return false;
    }

    public void addILiveRoomFlow(Object tag, ILiveRoomFlow iLiveRoomFlow) {
        flowMap.put(tag, iLiveRoomFlow);
        // The most recently added flow always becomes current.
        curFlow = iLiveRoomFlow;
    }

    public void removeILiveRoomFlow(Object tag) {
        flowMap.remove(tag);
        // curFlow is cleared only once no flows remain; removing one tag among several leaves it
        // unchanged.
        if (flowMap.isEmpty()) {
            curFlow = null;
        }
    }
}
