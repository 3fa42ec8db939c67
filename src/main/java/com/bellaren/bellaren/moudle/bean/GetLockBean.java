/*
 * Plain holder of four public fields; the strings start null and pwd_no starts at 0.
 */
package com.bellaren.bellaren.moudle.bean;

public class GetLockBean {
    public String business_id;

    public String lock_no;

    public int pwd_no;

    public String pwd_text;

}
