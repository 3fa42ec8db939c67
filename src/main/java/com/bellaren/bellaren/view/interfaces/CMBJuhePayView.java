/*
 * Declares a single callback that receives a QueryYinlianBean, the same type the other payment
 * views use.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.QueryYinlianBean;

public interface CMBJuhePayView extends BaseView {
    void findFund(QueryYinlianBean body);
}
