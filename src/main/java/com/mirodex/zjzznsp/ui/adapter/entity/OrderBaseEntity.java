/*
 * Base row type for order lists, with an item type that has only a setter.
 */
package com.mirodex.zjzznsp.ui.adapter.entity;

/** A row of an order list; its item type tells which kind of row it is. */
public class OrderBaseEntity {

    private int mItemType;

    public void setMItemType(int mItemType) {
        this.mItemType = mItemType;
    }
}
