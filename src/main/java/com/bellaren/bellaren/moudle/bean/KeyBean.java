package com.bellaren.bellaren.moudle.bean;

/**
 * 首页搜索关键字列表
 */
public class KeyBean {
}
