package com.bellaren.bellaren.adapter;

/**
 * Pages of the bill screen. MyBillActivity only declares a field of this type and shows its bills in
 * one list, so nothing is called on it.
 */
public class BillViewPagerAdapter {
}
