/*
 * Describes the latest release as the server reports it: the download URL, the release notes, the
 * minimum and current version strings, and the force flag.
 */
package dratenia.app.com.bean;

/**
 * Latest app version; isForceUpdate is "1" (forced) or "0" (optional).
 */
public class VersionBean {
    private String url;
    private String introduction;
    /**
     * Both versions are plain strings, so any comparison with the installed version is left to the
     * caller.
     */
    private String minVersion;
    private String currentVersion;
    /**
     * This is compared as text, so a missing key gives null, which is neither "1" nor "0".
     */
    private String isForceUpdate;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getIsForceUpdate() {
        return isForceUpdate;
    }

    public void setIsForceUpdate(String isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }
}
