/*
 * Single callback passing an EvaluateBeanDetail with keeper details to the screen.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.EvaluateBeanDetail;

public interface ReplaceHouseKeeperView extends BaseView {

    void getKeeperInfo(EvaluateBeanDetail data);

}
