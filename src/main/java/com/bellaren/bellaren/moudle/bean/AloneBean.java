/*
 * Holds a list of rooms, each with an id, name, price string and image URL.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

/**
 * desc  : 租房首页独家房间
 */
public class AloneBean {

    public List<ListBean> list;

    public static class ListBean {
        public int id;
        public String bedroomName;
        public String realityPrice;
        public String imgUrl;
    }
}
