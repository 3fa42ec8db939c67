/*
 * Declares one callback that receives the nested DataBean of BillDetailListBean, not the outer
 * bean.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BillDetailListBean;

public interface BillDetailView extends BaseView {
    void getDetailBillListSuc(BillDetailListBean.DataBean bean);
}
