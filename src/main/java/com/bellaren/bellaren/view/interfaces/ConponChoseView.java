/*
 * Declares two callbacks. useConpon accepts any Object, so implementers must cast its argument
 * themselves.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;

public interface ConponChoseView extends BaseView {
    void validateCouponIsValidSuc(BaseData body);

    void useConpon(Object body);
}
