/*
 * Holds three independent integer counters with plain accessors; each is a primitive int, so it
 * reads 0 until set and is never null.
 */
package com.bellaren.bellaren.moudle.bean;

public class NewsInfoBean {
    private int system;
    private int contract;
    private int workOrder;

    public int getSystem() {
        return system;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    public int getContract() {
        return contract;
    }

    public void setContract(int contract) {
        this.contract = contract;
    }

    public int getWorkOrder() {
        return workOrder;
    }

    public void setWorkOrder(int workOrder) {
        this.workOrder = workOrder;
    }
}
