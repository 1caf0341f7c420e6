package com.cyrovan.lib.adapter.item;

/**
 * Where a flat TreeAdapter position lies: view type 0 is a group row, 1 a sub row.
 */
public class ItemStatus {
    private int viewType;
    private int groupIndex;
    private int subIndex;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public int getSubIndex() {
        return subIndex;
    }

    public void setSubIndex(int subIndex) {
        this.subIndex = subIndex;
    }
}
