/*
 * Read-only goods description, Serializable so it can travel as an intent extra, as the order test
 * passes it.
 */
package com.mirodex.zjzznsp.bean;

import java.io.Serializable;

/** The goods that the photo is ordered as: its id, name, punch size and HD and LD pixel sizes. */
public class GoodsBean implements Serializable {

    private int id;
    private String goodsName;
    private String punchSize;
    private String hdPixelSize;
    private String ldPixelSize;

    /**
     * Example from the order test: (3, name, "25x35mm", "295x413", "260x378") is sent as goodId 3,
     * goodPunchSize 25x35mm and goodPx 260x378, the LD size alone.
     */
    public GoodsBean(int id, String goodsName, String punchSize, String hdPixelSize, String ldPixelSize) {
        this.id = id;
        this.goodsName = goodsName;
        this.punchSize = punchSize;
        this.hdPixelSize = hdPixelSize;
        this.ldPixelSize = ldPixelSize;
    }

    public int getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPunchSize() {
        return punchSize;
    }

    public String getHdPixelSize() {
        return hdPixelSize;
    }

    public String getLdPixelSize() {
        return ldPixelSize;
    }
}
