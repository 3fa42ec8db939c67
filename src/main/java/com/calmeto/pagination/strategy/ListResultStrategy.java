/*
 * Holds one Condition per strategy and getCondition returns that same instance, so a setPageSize
 * call is seen by every later reader; pageNo has no setter here.
 */
package com.calmeto.pagination.strategy;

/**
 * 列表分页：页码从 1 开始，默认每页 10 条
 */
public class ListResultStrategy {
    private final Condition condition = new Condition();

    public Condition getCondition() {
        return condition;
    }

    public void setPageSize(int pageSize) {
        condition.pageSize = pageSize;
    }

    public static class Condition {
        private int pageNo = 1;
        private int pageSize = 10;

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }
    }
}
