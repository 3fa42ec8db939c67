/*
 * Contract for a city entry in the city selector, exposing its Chinese and pinyin names and
 * comparable for sorting.
 */
package com.calmeto.views.cityselect;

import com.calmeto.utils.adapter.IdObject;

public interface City extends IdObject, Comparable<City> {

    /**
     * @return 城市名字中文
     */
    String getCityName();

    /**
     * @return 城市名字拼音
     */
    String getEnName();
}
