/*
 * Declares one callback, contractDisplayInit, which receives a ContractDisplayBean.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.ContractDisplayBean;

public interface DisOrderResultView extends BaseView {
    void contractDisplayInit(ContractDisplayBean body);
}
