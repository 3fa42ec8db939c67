/*
 * Holds an owner id and a user name as strings.
 */
package com.bellaren.bellaren.moudle.bean;

public class VerifyPropertorBean {

    public String proprietorId;
    public String userName;
}
