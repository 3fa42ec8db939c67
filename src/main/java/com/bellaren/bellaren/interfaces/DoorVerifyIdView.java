/*
 * Declares one callback, validateIdcardSuc, which receives a RealnameAuthenticationBean directly.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.RealnameAuthenticationBean;

public interface DoorVerifyIdView extends BaseView {
    void validateIdcardSuc(RealnameAuthenticationBean bean);
}
