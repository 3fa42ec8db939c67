/*
 * Declares a callback that delivers a List of ReworkReason and one that delivers a BaseData
 * without a type argument.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ReworkReason;

import java.util.List;

public interface ReCleanView extends BaseView{
    void reworkReasonSuc(List<ReworkReason> data);
    void createRecleanOrderSuc(BaseData bean);
}
