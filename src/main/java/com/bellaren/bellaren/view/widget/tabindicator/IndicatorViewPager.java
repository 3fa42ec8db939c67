package com.bellaren.bellaren.view.widget.tabindicator;

/**
 * Joins an Indicator to a ViewPager. MyBillActivity only declares a field of this type and uses the
 * Indicator without a pager, so nothing is called on it.
 */
public class IndicatorViewPager {
}
