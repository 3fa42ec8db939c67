/*
 * Declares one callback, setDoorLockPwd, which receives a raw, untyped BaseData.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;

public interface DoorConfirmPassWordView extends BaseView {
    void setDoorLockPwd(BaseData body);
}
