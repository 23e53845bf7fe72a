package com.sellano.beststory.view.magicindicator;

import android.graphics.Rect;

import java.util.List;

/**
 * The mark a CommonNavigator draws under or behind the current title. It follows the pager's
 * events and is given the bounds of every title, in the title container's coordinates.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<Rect> titleBounds);
}
