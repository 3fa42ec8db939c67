/*
 * Declares one callback receiving an untyped BaseData result.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;

public interface EditNameView extends BaseView {
    void updateNickNameSuc(BaseData bean);
}
