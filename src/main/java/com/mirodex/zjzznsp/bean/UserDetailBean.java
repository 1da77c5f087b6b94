/*
 * Gson target for the user endpoints: code and msg report the outcome, and data.user.mobile tells
 * whether a phone is bound.
 */
package com.mirodex.zjzznsp.bean;

/** The backend's answer to userInfo and userUpdate. */
public class UserDetailBean {

    /**
     * In the test answers 200 means success; with 400 or 401 the screen shows msg as a toast.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {

            /** Empty when the user has bound no mobile number. */
            private String mobile;

            public String getMobile() {
                return mobile;
            }
        }
    }
}
