/*
 * Public fields read and written directly; msg is an int, so it reads 0 when unset.
 */
package com.bellaren.bellaren.moudle.bean;

public class FaceInfo {

    public String flag;
    public String msgId;
    public int msg;
    public String preWaterFlag;
    public String evaluateStatus;
}
