/*
 * Wraps a list of contract-number and bedroom-number pairs, both kept as strings.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class BedroomNoBean {

    private List<bedroomInfoListBean> bedroomInfoList;

    /**
     * Returns the stored list reference itself, or null if nothing was set; callers share any
     * changes with this bean.
     */
    public List<bedroomInfoListBean> getBedroomInfoList() {
        return bedroomInfoList;
    }

    public void setBedroomInfoList(List<bedroomInfoListBean> bedroomInfoList) {
        this.bedroomInfoList = bedroomInfoList;
    }

    /**
     * Static nested class, so it can be created without a BedroomNoBean.
     */
    public static class bedroomInfoListBean {

        private String contractNumber;
        private String bedroomNum;

        public String getContractNumber() {
            return contractNumber;
        }

        public void setContractNumber(String contractNumber) {
            this.contractNumber = contractNumber;
        }

        public String getBedroomNum() {
            return bedroomNum;
        }

        public void setBedroomNum(String bedroomNum) {
            this.bedroomNum = bedroomNum;
        }
    }
}
