/*
 * Checked exception carrying a numeric error code and a message for failed API calls.
 */
package com.mibenix.probe.data.api.base;

    public class ApiException extends Exception {
        public static final int ERROR_CODE_NOLOGIN = 0x01;
        public static final int ERROR_FAIL = 0x02;
        private int mErrorCode;
        private String mMsg;

        /**
         * The message is not passed to super, so getMessage() returns null; read it through getMsg
         * instead.
         */
        public ApiException(int code, String msg) {
            this.mErrorCode = code;
            this.mMsg = msg;
        }

        public int getErrorCode() {
            return mErrorCode;
        }

        public String getMsg() {
            return mMsg;
        }
    }
