/*
 * Declares one callback with the same signature as BillDetailView's, receiving
 * BillDetailListBean's nested DataBean.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BillDetailListBean;

public interface BillZujinView extends BaseView {
    void getDetailBillListSuc(BillDetailListBean.DataBean bean);
}
