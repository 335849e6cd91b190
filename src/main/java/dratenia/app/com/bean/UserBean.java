/*
 * Holds what a successful login returns. The webToken is kept for later requests, the telephone
 * and face flag describe the account, and userInfo carries the profile.
 */
package dratenia.app.com.bean;

import dratenia.app.com.bean.user.UserInfo;

/**
 * Login result: the token for WEB_TOKEN, the phone, the face-login flag (2 = bound) and the
 * profile.
 */
public class UserBean {
    /**
     * The token that requests send in their WEB_TOKEN header.
     */
    private String webToken;
    private String telephone;
    /**
     * An int, so a missing key reads as 0, which is not the bound value 2.
     */
    private int faceFlag;
    private UserInfo userInfo;

    public String getWebToken() {
        return webToken;
    }

    public void setWebToken(String webToken) {
        this.webToken = webToken;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getFaceFlag() {
        return faceFlag;
    }

    public void setFaceFlag(int faceFlag) {
        this.faceFlag = faceFlag;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
