/*
 * Declares the same single contractDisplayInitSuc callback as DisOrderActivityView, so one
 * implementation can satisfy both.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.ContractDisplayBean;

public interface DisOrderResultActivityView extends BaseView {

    //初始化展示当前租房合同信息
    void contractDisplayInitSuc(ContractDisplayBean bean);
}
