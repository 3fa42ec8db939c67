/*
 * Declares four callbacks on top of BaseView, each receiving a BaseData result; two are typed with
 * house-name and bedroom-number beans, and two are untyped.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.BedroomNoBean;
import com.bellaren.bellaren.moudle.bean.HouseNameBean;

public interface AddFixJobView extends BaseView {
    void getHouseNamesSuc(BaseData<HouseNameBean> bean);
    void getBedroomNosSuc(BaseData<BedroomNoBean> bean);
    void compareDateSuc(BaseData bean);
    void createWorkOrderSuc(BaseData bean);
}
