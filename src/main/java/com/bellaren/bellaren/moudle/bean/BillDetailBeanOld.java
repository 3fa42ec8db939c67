package com.bellaren.bellaren.moudle.bean;

public class BillDetailBeanOld {
    /** The same bill detail that BillDeatilBean holds. */
    public static class DataBean extends BillDeatilBean {
    }
}
