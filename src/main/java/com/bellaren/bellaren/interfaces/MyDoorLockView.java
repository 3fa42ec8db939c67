/*
 * Declares two callbacks, each taking a bare bean: one a DoorLockBean and the other a GetLockBean.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.DoorLockBean;
import com.bellaren.bellaren.moudle.bean.GetLockBean;

public interface MyDoorLockView extends BaseView{
    void getDetailDoorLock(DoorLockBean bean);
    void getDoorLockPwdSuc(GetLockBean bean);
}
