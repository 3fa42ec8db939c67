/*
 * Holds two password flags and two counts as public fields.
 */
package com.bellaren.bellaren.moudle.bean;

public class CheckNeedSetPwdbean {
    public boolean doorPwdFlag;
    public boolean loginPwdFlag;
    public int skipCount;
    public int validContractCount;
}
