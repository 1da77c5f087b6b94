package com.mirodex.zjzznsp.utils;

/**
 * Enum singleton giving access to the stored pay flag.
 */
public enum SaveUtil {
    INSTANCE;

    /** The pay flag: "0" turns payment off. With none stored, payment is on. */
    public String getPay() {
        return (String) SPUtils.get("pay", "1");
    }
}
