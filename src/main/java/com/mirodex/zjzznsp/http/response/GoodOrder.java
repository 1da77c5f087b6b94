/*
 * Gson target for the order create and update answers; data can be absent, as in a test answer
 * with only code and msg.
 */
package com.mirodex.zjzznsp.http.response;

/** The backend's answer to createOrder and updateOrder. */
public class GoodOrder {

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

        private String money;
        private String mstId;
        /**
         * A JSON number such as 7, which the pay intent carries as the string "7".
         */
        private long id;

        public String getMoney() {
            return money;
        }

        public String getMstId() {
            return mstId;
        }

        public long getId() {
            return id;
        }
    }
}
