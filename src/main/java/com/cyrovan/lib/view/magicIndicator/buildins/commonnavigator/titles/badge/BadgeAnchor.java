/*
 * Lists the anchor positions a badge can be placed against; BadgeRule pairs one of these anchors
 * with a pixel offset from it.
 */
package com.cyrovan.lib.view.magicIndicator.buildins.commonnavigator.titles.badge;

/**
 * 设定角标的位置
 *
 */

public enum BadgeAnchor {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    CONTENT_LEFT,
    CONTENT_TOP,
    CONTENT_RIGHT,
    CONTENT_BOTTOM,
    CENTER_X, // 角标中心点和内容中心点X方向重合
    CENTER_Y, // 角标中心点和内容中心点Y方向重合
    LEFT_EDGE_CENTER_X, // 角标左边缘中心点和内容中心点X方向重合
    TOP_EDGE_CENTER_Y, // 角标上边缘中心点和内容中心点Y方向重合
    RIGHT_EDGE_CENTER_X, // 角标右边缘中心点和内容中心点X方向重合
    BOTTOM_EDGE_CENTER_Y, // 角标下边缘中心点和内容中心点Y方向重合
}
