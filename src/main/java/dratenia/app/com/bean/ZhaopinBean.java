/*
 * Describes the user's recruitment side. It holds the user type, a personal part that says whether
 * a resume exists and a company part that says whether a job is posted.
 */
package dratenia.app.com.bean;

/**
 * Recruitment profile of the user: userType 2 is an enterprise user. Either part may be null.
 */
public class ZhaopinBean {
    /**
     * An int, so a reply without the key reads as 0.
     */
    private int userType;
    private ZpUserVoBean zpUserVo;
    private ZpCompanyInfoVoBean zpCompanyInfoVo;

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public ZpUserVoBean getZpUserVo() {
        return zpUserVo;
    }

    public void setZpUserVo(ZpUserVoBean zpUserVo) {
        this.zpUserVo = zpUserVo;
    }

    public ZpCompanyInfoVoBean getZpCompanyInfoVo() {
        return zpCompanyInfoVo;
    }

    public void setZpCompanyInfoVo(ZpCompanyInfoVoBean zpCompanyInfoVo) {
        this.zpCompanyInfoVo = zpCompanyInfoVo;
    }

    public static class ZpUserVoBean {
        /**
         * This is false when the key is absent.
         */
        private boolean hasResume;

        public boolean isHasResume() {
            return hasResume;
        }

        public void setHasResume(boolean hasResume) {
            this.hasResume = hasResume;
        }
    }

    public static class ZpCompanyInfoVoBean {
        /**
         * This is false when the key is absent.
         */
        private boolean hasJob;

        public boolean isHasJob() {
            return hasJob;
        }

        public void setHasJob(boolean hasJob) {
            this.hasJob = hasJob;
        }
    }
}
