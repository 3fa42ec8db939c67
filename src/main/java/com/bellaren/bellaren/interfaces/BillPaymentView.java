/*
 * Declares nine callbacks. Five receive the nested DataBean of an Old-suffixed bean.
 * getBillDetailOneSuc and getBillConponSuc take whole beans instead. onComplete and
 * billUpdatePaymentStart take no argument, so they carry no data, only the moment they are called.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BillConponChoseBean;
import com.bellaren.bellaren.moudle.bean.BillDetailBeanOld;
import com.bellaren.bellaren.moudle.bean.BillDetailOneBean;
import com.bellaren.bellaren.moudle.bean.GetBillDetailBeanOld;
import com.bellaren.bellaren.moudle.bean.QueryYinlianBeanOld;
import com.bellaren.bellaren.moudle.bean.UpdatePaymentBeanOld;
import com.bellaren.bellaren.moudle.bean.WeiyueBeanOld;

public interface BillPaymentView extends BaseView {
    void onComplete();
    void getDefaultPayDetailSuc(WeiyueBeanOld.DataBean patDetailList);
    void getPayDetailSuc(GetBillDetailBeanOld.DataBean patDetailList);
    void getBillDetailSuc(BillDetailBeanOld.DataBean patDetailList);
    void findFundSuc(QueryYinlianBeanOld.DataBean queryYinlianBean);
    void billUpdatePaymentStart();
    void billUpdatePaymentSuc(UpdatePaymentBeanOld.DataBean bean);
    void getBillDetailOneSuc(BillDetailOneBean result);
    void getBillConponSuc(BillConponChoseBean bean);
}
