/*
 * Declares two callbacks: a list result arrives as a plain bean, and a cancel result as untyped
 * BaseData.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.CleanOrderListBean;

public interface CleanOrderView extends BaseView {
    void listAllSuc(CleanOrderListBean bean);
    void reworkCancelSuc(BaseData bean);
}
