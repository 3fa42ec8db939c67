/*
 * Declares one callback, getRoomDetailSuc, which receives a PayMethodDescripBean.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.PayMethodDescripBean;

public interface PayExplainView extends BaseView {
    void getRoomDetailSuc(PayMethodDescripBean body);
}
