/*
 * Holds one mutable badge placement rule, an anchor plus a pixel offset from that anchor. Either
 * part can be replaced in place through its setter.
 */
package com.cyrovan.lib.view.magicIndicator.buildins.commonnavigator.titles.badge;

/**
 * 设置角标规则
 *
 */

public class BadgeRule {
    private BadgeAnchor mAnchor; // 角标的锚点位置
    private int mOffset; // 相对于锚点的偏移量，单位像素

    /**
     * The anchor is stored exactly as given, including null, and the offset may be negative.
     */
    public BadgeRule(BadgeAnchor anchor, int offset) {
        mAnchor = anchor;
        mOffset = offset;
    }

    public BadgeAnchor getAnchor() {
        return mAnchor;
    }

    public void setAnchor(BadgeAnchor anchor) {
        mAnchor = anchor;
    }

    public int getOffset() {
        return mOffset;
    }

    public void setOffset(int offset) {
        mOffset = offset;
    }
}
