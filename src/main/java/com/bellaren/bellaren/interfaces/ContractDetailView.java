/*
 * Declares five callbacks that deliver contract data in three shapes: plain beans, BaseData
 * wrappers, and a List of WaterContractDetailBean. getContractInfoByIdSuc takes
 * ContractInfoByIDBean directly, whereas ContractView's similarly named method takes it inside
 * BaseData, so results cannot be passed between the two interfaces unchanged.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.calmeto.base.LoginBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractDetailBean;
import com.bellaren.bellaren.moudle.bean.ContractDetailInfoBean;
import com.bellaren.bellaren.moudle.bean.ContractInfoByIDBean;
import com.bellaren.bellaren.moudle.bean.WaterContractDetailBean;

import java.util.List;

public interface ContractDetailView extends BaseView {
    void getContractDetailInfoSuc(ContractDetailInfoBean bean);
    void getContractInfoByIdSuc(ContractInfoByIDBean bean);
    void getContractProperDetailInfoSuc(BaseData<ContractDetailBean> bean);
    void closeContactSuc(BaseData<LoginBean> bean);
    void getCotractFileListSuc(List<WaterContractDetailBean> list);

}
