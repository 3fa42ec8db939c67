/*
 * Declares two callbacks that each receive a plain List, one of ExpressivelistBean entries and the
 * other of ExpressiveTypeBean entries.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.ExpressiveTypeBean;
import com.bellaren.bellaren.moudle.bean.ExpressivelistBean;

import java.util.List;

public interface DynamicaccountView extends BaseView {
    void expressiveListSuc(List<ExpressivelistBean> body);

    void getExpressiveTypeSuc(List<ExpressiveTypeBean> body);
}
