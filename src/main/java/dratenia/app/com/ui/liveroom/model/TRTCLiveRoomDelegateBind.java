/*
 * Passes each live-room callback it receives straight on to the delegate that the bound
 * OnDelegateBind returns at that moment, adding nothing and dropping nothing. The target is looked
 * up again on every event, so the owner can swap or replace the real delegate at any time and
 * later events follow the new one. The provider must return a non-null delegate whenever a
 * callback arrives.
 */
package dratenia.app.com.ui.liveroom.model;

import com.tencent.liteav.liveroom.model.TRTCLiveRoomDef;
import com.tencent.liteav.liveroom.model.TRTCLiveRoomDelegate;
import com.tencent.liteav.liveroom.model.impl.base.TXUserInfo;

import java.util.Map;

public class TRTCLiveRoomDelegateBind implements TRTCLiveRoomDelegate {
    /**
     * Asked for the current target on every callback rather than once, so this wrapper never keeps
     * a delegate of its own.
     */
    private final OnDelegateBind delegateBind;

    /**
     * Implemented by the owner of the real delegate; its result decides where each event goes.
     */
    public interface OnDelegateBind {
        TRTCLiveRoomDelegate getTRTCDelegate();
    }
    /**
     * The bind object is kept for the wrapper's lifetime; whatever it returns later is what gets
     * the events.
     */
    public TRTCLiveRoomDelegateBind(OnDelegateBind bind) {
        delegateBind = bind;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        delegateBind.getTRTCDelegate().onError(errorCode, errorMessage);
    }

    @Override
    public void onWarning(int warningCode, String warningMessage) {
        delegateBind.getTRTCDelegate().onWarning(warningCode, warningMessage);
    }

    @Override
    public void onDebugLog(String log) {
        delegateBind.getTRTCDelegate().onDebugLog(log);
    }

    @Override
    public void onRoomInfoChange(TRTCLiveRoomDef.TRTCLiveRoomInfo roomInfo) {
        delegateBind.getTRTCDelegate().onRoomInfoChange(roomInfo);
    }

    @Override
    public void onRoomDestroy(String roomID) {
        delegateBind.getTRTCDelegate().onRoomDestroy(roomID);
    }

    @Override
    public void onAnchorEnter(String userId) {
        delegateBind.getTRTCDelegate().onAnchorEnter(userId);
    }

    @Override
    public void onAnchorExit(String userId) {
        delegateBind.getTRTCDelegate().onAnchorExit(userId);
    }

    @Override
    public void onAudienceEnter(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
        delegateBind.getTRTCDelegate().onAudienceEnter(userInfo);
    }

    @Override
    public void onAudienceExit(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
        delegateBind.getTRTCDelegate().onAudienceExit(userInfo);
    }

    @Override
    public void onRequestJoinAnchor(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, Map<String, String> extraInfo, int timeout) {
        // The request's extra info map and its timeout reach the target exactly as received.
        delegateBind.getTRTCDelegate().onRequestJoinAnchor(userInfo, extraInfo, timeout);
    }

    @Override
    public void onKickoutJoinAnchor() {
        delegateBind.getTRTCDelegate().onKickoutJoinAnchor();
    }

    @Override
    public void onRequestRoomPK(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, int timeout) {
        delegateBind.getTRTCDelegate().onRequestRoomPK(userInfo, timeout);
    }

    @Override
    public void onQuitRoomPK() {
        delegateBind.getTRTCDelegate().onQuitRoomPK();
    }

    @Override
    public void onRecvRoomTextMsg(String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
        delegateBind.getTRTCDelegate().onRecvRoomTextMsg(message, userInfo);
    }

    @Override
    public void onRecvRoomCustomMsg(String cmd, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
        delegateBind.getTRTCDelegate().onRecvRoomCustomMsg(cmd, message, userInfo);
    }

    @Override
    public void onForbidSpeak(TXUserInfo txUserInfo, int operateType, String userID) {
        // The operate type and user ID are forwarded untouched, so the target has to interpret
        // them itself.
        delegateBind.getTRTCDelegate().onForbidSpeak(txUserInfo, operateType, userID);
    }

    @Override
    public void onTRTCStreamAvailable(String streamId) {
        delegateBind.getTRTCDelegate().onTRTCStreamAvailable(streamId);
    }

    @Override
    public void onTRTCStreamUnavailable(String streamId) {
        delegateBind.getTRTCDelegate().onTRTCStreamUnavailable(streamId);
    }
}
