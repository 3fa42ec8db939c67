/*
 * Wraps a list of HouseBean; houses stays null until assigned.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class HouseData {

    public List<HouseBean> houses;

}
