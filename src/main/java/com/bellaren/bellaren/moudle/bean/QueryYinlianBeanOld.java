/*
 * Holds only the payFlag string of a query answer, read through its getter.
 */
package com.bellaren.bellaren.moudle.bean;

public class QueryYinlianBeanOld {
    public static class DataBean {
        private String payFlag;

        public String getPayFlag() {
            return payFlag;
        }
    }
}
