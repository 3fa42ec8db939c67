/*
 * Callback that receives one picked set of three linked beans in a single call: a CareerBigBean, a
 * CareerMidBean and a CareerSmallBean.
 */
package com.bellaren.bellaren.view.customview.twolistdialog;

import com.bellaren.bellaren.moudle.bean.CareerBigBean;
import com.bellaren.bellaren.moudle.bean.CareerMidBean;
import com.bellaren.bellaren.moudle.bean.CareerSmallBean;

public interface OnLinkageListener {
    void onAddressPicked(CareerBigBean bigBean,CareerMidBean midBean,CareerSmallBean smallBean);
}
