/*
 * Exposes public fields directly; qualificationId is an int here but a String in the nested
 * ContractInfoBean, so the two cannot be compared without conversion.
 */
package com.bellaren.bellaren.moudle.bean;

public class ContractDetailBean {
    public int qualificationId;
    public String propertyInputFlag;
    public ContractInfoBean contractInfo;

    public static class ContractInfoBean {
        public String qualificationId;
        private String propertyInputFlag;

        public String getPropertyInputFlag() {
            return propertyInputFlag;
        }
    }
}
