/*
 * Groups the result of a phone number change request. An OssBean holds the verify token and
 * request id. A UserMobileLog records the old and new mobile numbers, a verify flag, the client
 * type and the apply status. Both parts are plain holders filled through their setters; nothing
 * here links them or checks their values.
 */
package com.mibenix.probe.data.model;

public class ModifyPhoneAllEntity {

    /**
     * Reuses OssBean for the token response, so its verifyToken and requestId are reached through
     * getDescribeVerifyTokenResponse.
     */
    private OssBean describeVerifyTokenResponse;
    private ModifyPhoneAllEntity.UserMobileLog userMobileLog;

    public OssBean getDescribeVerifyTokenResponse() {
        return describeVerifyTokenResponse;
    }

    public ModifyPhoneAllEntity.UserMobileLog getUserMobileLog() {
        return userMobileLog;
    }

    public void setDescribeVerifyTokenResponse(OssBean describeVerifyTokenResponse) {
        this.describeVerifyTokenResponse = describeVerifyTokenResponse;
    }

    public void setUserMobileLog(ModifyPhoneAllEntity.UserMobileLog userMobileLog) {
        this.userMobileLog = userMobileLog;
    }

    /**
     * Non-static inner class, so each log instance needs an enclosing ModifyPhoneAllEntity.
     */
    public class UserMobileLog {
        private int id;
        private String newMobile;
        private String oldMobile;
        private String isVerify;
        private String clientType;
        /**
         * Starts as the string 0, so getApplyStatus returns 0 rather than null when no status was
         * set. The other log fields have no default.
         */
        private String applyStatus = "0";

        public String getApplyStatus() {
            return applyStatus;
        }

        public String getClientType() {
            return clientType;
        }

        public int getId() {
            return id;
        }

        public String getIsVerify() {
            return isVerify;
        }

        public String getNewMobile() {
            return newMobile;
        }

        public String getOldMobile() {
            return oldMobile;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setClientType(String clientType) {
            this.clientType = clientType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsVerify(String isVerify) {
            this.isVerify = isVerify;
        }

        public void setNewMobile(String newMobile) {
            this.newMobile = newMobile;
        }

        public void setOldMobile(String oldMobile) {
            this.oldMobile = oldMobile;
        }

    }
}
