package com.bellaren.bellaren.moudle.bean;

public class EvaluateSaveBean {
    private int msg;

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }
}
