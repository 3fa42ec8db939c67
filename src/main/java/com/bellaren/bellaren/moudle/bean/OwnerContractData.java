/*
 * Holds a total count and a list of contract entries; OwnerContractBean is a non-static inner
 * class, so each entry needs an enclosing OwnerContractData instance to be created.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class OwnerContractData {
    public int total;
    public List<OwnerContractBean> list;

    public class OwnerContractBean {
        public String contractStatus;
        public String contractStatusName;
        public int contractId;
        public String houseName;
        public String rentStartDate;
        public String rentEndDate;
        public String contractUrl;
        public boolean showSelectButtonFlag;
        public boolean showDownloadButtonFlag;
    }
}
