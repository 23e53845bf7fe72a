package com.sellano.beststory.view.magicindicator;

/**
 * One title of a CommonNavigator. The navigator tells it when its page is selected or left.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
