/*
 * Plain data holder for one house's rental record. It has a house name, rent start and end dates
 * as strings, and a list of nested entries that each carry picture fields, identifiers and audit
 * columns. No logic is attached.
 */
package com.bellaren.bellaren.moudle.bean;

import java.util.List;

public class YezhuContractBean {
    public String houseName;
    public String rentEndDate;
    public String rentStartDate;
    public List<ContractsBean> contracts;

    public class ContractsBean {
        public String bizId;
        public String bizType;
        public boolean delFlag;
        public String gmtCreate;
        public String gmtModified;
        public String houseNo;
        public String id;
        public String isDelete;
        public String pictureName;
        public String pictureOrder;
        public int pictureType;
        public String pictureUrl;
        public int pkId;
        public String remark;
        public String roomNo;
        public String userCreate;
        public String userModified;
    }
}
