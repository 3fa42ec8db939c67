/*
 * A filter group: a title and the list of option strings shown under it.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class RoomFilterBean {

    public String title;
    public List<String> strings;
}
