/*
 * Declares five callbacks, each taking a different bean type, so an implementing view can be fed
 * separately by each request. None of them returns a value.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BillDeatilBean;
import com.bellaren.bellaren.moudle.bean.BillDetailOneBean;
import com.bellaren.bellaren.moudle.bean.BillSuccessBean;
import com.bellaren.bellaren.moudle.bean.GetBillDetailbean;
import com.bellaren.bellaren.moudle.bean.WeiYueBean;

public interface BillPayResultView extends BaseView {
    /**
     * Takes BillDeatilBean, spelled as imported, which is a different type from the
     * BillDetailOneBean that getBillDetailOneSuc receives.
     */
    void getBillDetail(BillDeatilBean body);

    void getDefaultPayDetail(WeiYueBean body);

    void getPayDetail(GetBillDetailbean body);

    void getBillPaySuccessInfo(BillSuccessBean body);

    void getBillDetailOneSuc(BillDetailOneBean body);
}
