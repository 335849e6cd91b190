/*
 * Holds the signed-in user's details in one enum instance. The token, id, avatar and nickname are
 * read through SpUtil on every call. The live user signature and SDK app id are held only in
 * memory and must be set before they are read.
 */
package dratenia.app.com.manager;

import dratenia.app.com.AppContext;
import dratenia.app.com.util.SpUtil;

public enum UserManager {
    instance;
    /**
     * Created when the enum initialises, so the application context must already exist on first
     * access.
     */
    private SpUtil spUtil = new SpUtil(AppContext.getAppContext().getApplicationContext());

    private String liveUserSig;
    /**
     * Stays 0 until setSdkAppId is called.
     */
    private int sdkAppId;

    public String getUserToken() {
        return spUtil.getStringValue("Token");
    }

    public String getUserId() {
        return spUtil.getStringValue("userId");
    }

    public String getAvatar() {
        return spUtil.getStringValue("avatar");
    }

    public String getUserName() {
        return spUtil.getStringValue("nickname");
    }

    public String getLiveUserSig() {
        return liveUserSig;
    }

    public void setLiveUserSig(String liveUserSig) {
        this.liveUserSig = liveUserSig;
    }

    public int getSdkAppId() {
        return sdkAppId;
    }

    public void setSdkAppId(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }
}
