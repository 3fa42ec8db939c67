/*
 * Declares one callback that hands a YezhuContractBean to the implementer.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.YezhuContractBean;

public interface LoadingYezhuContractView extends BaseView {
    void getYezhuContractSuc(YezhuContractBean data);
}
