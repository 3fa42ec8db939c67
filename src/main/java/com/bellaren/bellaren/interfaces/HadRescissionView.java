/*
 * Declares one callback that delivers OwnerContractData and a separate completion callback that
 * takes no arguments.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.OwnerContractData;

public interface HadRescissionView extends BaseView{
    void getDataSuc(OwnerContractData data);

    void onCompleted();
}
