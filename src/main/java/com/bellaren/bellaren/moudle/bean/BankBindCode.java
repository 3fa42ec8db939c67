/*
 * Holds a single serialNo string and nothing else.
 */
package com.bellaren.bellaren.moudle.bean;

public class BankBindCode {

    public String serialNo;

}
