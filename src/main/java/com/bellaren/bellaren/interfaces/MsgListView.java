/*
 * Declares two callbacks, one delivering a MsgListBean and one a MsgStatusBean, and fixes no order
 * between them.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.MsgListBean;
import com.bellaren.bellaren.moudle.bean.MsgStatusBean;

public interface MsgListView extends BaseView{

    void msgListSuc(MsgListBean bean);

    void getDetailEvaluateStatusSuc(MsgStatusBean bean);
}
