/*
 * Gives live-room activities their room lifecycle: it creates and destroys the room through
 * mLiveRoom and reports the create result to subclasses through the onCreateRoomSuccess and
 * onEnterRoomError hooks. It also keeps the chat list bounded as messages arrive. It toggles
 * microphone permission for a live session with a network call, followed by a room-wide custom
 * message once the server accepts.
 */
package dratenia.app.com.ui.activity;

import android.util.Log;

import androidx.databinding.ViewDataBinding;

import com.tencent.liteav.liveroom.model.TRTCLiveRoomDef;
import com.tencent.liteav.liveroom.model.impl.base.TXUserInfo;

import dratenia.app.com.bean.TCChatEntity;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.helper.AppNet;

/**
 * 讲师和主播的activity 继承的父类
 */
public abstract class TCBaseAnchorActivity<ViewData extends ViewDataBinding> extends BaseLiveRoomActivity<ViewData> {
  /**
   * 创建房间
   */
  protected void  enterRoom(String roomId,String roomName){
    // The delegate is registered before the room is created, so room events reach this activity
    // from the start.
    mLiveRoom.setDelegate(this);
    TRTCLiveRoomDef.TRTCCreateRoomParam param = new TRTCLiveRoomDef.TRTCCreateRoomParam();
    param.roomName =roomName;
    mLiveRoom.createRoom(roomId,param, (errCode, errMsg) -> {
      if (errCode == 0) {
        // mIsEnterRoom is set only when errCode is 0; any other code goes to the error hook and
        // leaves the flag as it was.
        mIsEnterRoom = true;
        onCreateRoomSuccess();
      } else {
        onEnterRoomError(errCode, errMsg);
      }
    });
  }



  protected void onCreateRoomSuccess(){}

  protected void onEnterRoomError(int errCode, String errMsg){}

  /**
   * 销毁房间
   */
  protected void exitRoom(){
    mLiveRoom.destroyRoom((errCode, errMsg) -> {
      if (errCode == 0) {
        Log.d(TAG,"IM销毁房间成功");
      } else {
        Log.d(TAG,"IM销毁房间失败:"+errMsg);
      }
    });
    // The flag and delegate are cleared at once, without waiting for the destroy callback, so no
    // further room events arrive here even if destruction fails.
    mIsEnterRoom=false;
    mLiveRoom.setDelegate(null);
  }
  @Override
  public void onForbidSpeak(TXUserInfo userInfo, int days, String reason) {

  }







  @Override
  protected void notifyMsg(TCChatEntity entity) {
    runOnUiThread(() -> {
      // Once the list passes 1000 entries, the oldest are removed until 900 remain. For example,
      // at 1001 entries 101 are dropped, and the new message then makes 901.
      if (listData.size() > 1000) {
        while (listData.size() > 900) {
          listData.remove(0);
        }
      }
      listData.add(entity);
      adapter.notifyDataSetChanged();
      // Scrolling to the last item keeps the newest message in view.
      getRecyclerView().scrollToPosition(adapter.getItemCount() - 1);
    });

  }
  /**
   * 禁麦操作
   */
  public void forbidMikeOperate(String code,int mike){
    showLoading("操作中...");
    AppNet.post("https://api.live-edu.example/live/live_main/forbidMikeOperate")
            .setParam("liveId",code)
            .setParam("type",mike)
            .build()
            .call(new NetResultListener<String>() {
              @Override
              public void resultUI(boolean isSucceed, String info, String data) {
                dismissLoading();
                if (isSucceed) {
                  // The local value is stored and other members are told only after the server
                  // accepts. A mike of 0 sends DisableMike and any other value sends EnableMike.
                  detailBean.forbidMike=mike;
                  if(mike==0){
                    mLiveRoom.sendRoomCustomMsg("DisableMike","",null);

                  }else {
                    mLiveRoom.sendRoomCustomMsg("EnableMike","",null);
                  }
                  refreshChangeView();
                } else {
                  showToastError(info);
                }
              }
            });
  }

}
