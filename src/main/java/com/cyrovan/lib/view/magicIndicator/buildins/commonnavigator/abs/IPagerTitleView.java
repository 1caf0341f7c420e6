package com.cyrovan.lib.view.magicIndicator.buildins.commonnavigator.abs;

/**
 * A tab title of CommonNavigator; implementations are Views.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * The pager moves from this title (percent 0) toward the next one (percent 1).
     */
    void onLeave(int index, int totalCount, float leavePercent);

    /**
     * The pager moves from the previous title (percent 0) to this one (percent 1).
     */
    void onEnter(int index, int totalCount, float enterPercent);
}
