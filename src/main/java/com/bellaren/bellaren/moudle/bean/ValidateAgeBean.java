/*
 * Carries one flag as a String.
 */
package com.bellaren.bellaren.moudle.bean;

public class ValidateAgeBean {

    public String flag;
}
