/*
 * Exposes a RoomBean list, an int pages and a String total as public fields.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class RoomData {
    public List<RoomBean> list;
    public int pages;
    public String total;
}
