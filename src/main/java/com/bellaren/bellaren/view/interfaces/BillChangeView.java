/*
 * Declares one callback that receives the nested DataBean of BillChangeDetailBean rather than the
 * whole bean.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BillChangeDetailBean;

public interface BillChangeView extends BaseView {

    void getBillChangeDetailSuc(BillChangeDetailBean.DataBean body);
}
