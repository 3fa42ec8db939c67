/*
 * Public-field holder of message flags; callers read and write fields directly.
 */
package com.bellaren.bellaren.moudle.bean;

public class MsgBean {
    public String flag;// 是否有消息（1是2否）
    public String preWaterFlag;// 是否第一次提示（1是2否）
    public String msgId;
    public int msg;
    public String evaluateStatus;// 评价状态(1:未评价2:已评价)
}
