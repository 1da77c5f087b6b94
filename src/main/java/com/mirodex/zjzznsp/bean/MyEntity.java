/*
 * Immutable Serializable pair that the order request sends as meiyanBase64 and color, as the order
 * test checks.
 */
package com.mirodex.zjzznsp.bean;

import java.io.Serializable;

/** The photo to order: the picture as base64 and its background colour. */
public class MyEntity implements Serializable {

    private String meiyanBase64;
    private String backColor;

    public MyEntity(String meiyanBase64, String backColor) {
        this.meiyanBase64 = meiyanBase64;
        this.backColor = backColor;
    }

    public String getMeiyanBase64() {
        return meiyanBase64;
    }

    public String getBackColor() {
        return backColor;
    }
}
