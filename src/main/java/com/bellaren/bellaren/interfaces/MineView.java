/*
 * Declares one callback that receives a BaseData wrapping a NewsNumBean.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.NewsNumBean;

public interface MineView extends BaseView {

    void unreadsumSuc(BaseData<NewsNumBean> data);

}
