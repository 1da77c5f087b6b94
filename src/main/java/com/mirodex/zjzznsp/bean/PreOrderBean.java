/*
 * Holds the mutable row type that DianziOrderAdapter casts every list entry to. Order has no
 * fields of its own and only groups Goods. Extending OrderBaseEntity is what lets a Goods sit in
 * the adapter's list.
 */
package com.mirodex.zjzznsp.bean;

import com.mirodex.zjzznsp.ui.adapter.entity.OrderBaseEntity;

public class PreOrderBean {

    public static class Order {

        /** A goods row: what is ordered, then the money, mstId and id of the created order. */
        public static class Goods extends OrderBaseEntity {

            /**
             * Snake-case names pair one to one with the accessors below; the adapter reads the
             * name, the punch size, both pixel sizes, previ_prturl and money.
             */
            private String goods_name;
            private String punch_size;
            private String hd_pixel_size;
            private String ld_pixel_size;
            /**
             * DianziOrderAdapter decodes this as base64 image bytes, so null or malformed data
             * makes its Base64.decode call throw.
             */
            private String previ_prturl;
            private String color;
            /**
             * Shown by the adapter after a "¥" prefix, so "9.90" becomes "¥9.90".
             */
            private String money;
            private String mstId;
            /**
             * A String here, while the order answer carries id as a long such as 7; the pay intent
             * in the tests expects it back as "7".
             */
            private String orderId;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getPunch_size() {
                return punch_size;
            }

            public void setPunch_size(String punch_size) {
                this.punch_size = punch_size;
            }

            public String getHd_pixel_size() {
                return hd_pixel_size;
            }

            public void setHd_pixel_size(String hd_pixel_size) {
                this.hd_pixel_size = hd_pixel_size;
            }

            public String getLd_pixel_size() {
                return ld_pixel_size;
            }

            public void setLd_pixel_size(String ld_pixel_size) {
                this.ld_pixel_size = ld_pixel_size;
            }

            public String getPrevi_prturl() {
                return previ_prturl;
            }

            public void setPrevi_prturl(String previ_prturl) {
                this.previ_prturl = previ_prturl;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getMstId() {
                return mstId;
            }

            public void setMstId(String mstId) {
                this.mstId = mstId;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }
        }
    }
}
