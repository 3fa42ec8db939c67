/*
 * Carries a user telephone and a bizNo value as plain strings.
 */
package com.bellaren.bellaren.moudle.bean;

/**
 * 人脸识别bean
 */
public class AlifaceInfoBean {

    public String userTel;
    public String bizNo;
}
