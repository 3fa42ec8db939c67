/*
 * Declares three callbacks that deliver results in three shapes: a plain ListModulesBean, a
 * BaseData wrapping a List of JingXuanBean, and a bare List of KeZhuanZuBean. AdvertView, by
 * contrast, receives its JingXuanBean list unwrapped.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.JingXuanBean;
import com.bellaren.bellaren.moudle.bean.KeZhuanZuBean;
import com.bellaren.bellaren.moudle.bean.ListModulesBean;

import java.util.List;

public interface FindView extends BaseView {
    void getListmoduleSuc(ListModulesBean bean);

    //找房   嵌套后精选
    void getJinxuanSuc(BaseData<List<JingXuanBean>> bean);

    //找房   最近可转租（租租）
    void getZhuanZuSuc(List<KeZhuanZuBean> listdata);
}
