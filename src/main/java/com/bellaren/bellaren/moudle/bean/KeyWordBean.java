package com.bellaren.bellaren.moudle.bean;

/**
 * 首页信息流关键字
 */

public class KeyWordBean {
}
