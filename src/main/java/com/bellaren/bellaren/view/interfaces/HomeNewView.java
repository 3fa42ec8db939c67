/*
 * Declares one callback that receives a HomeBean.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.HomeBean;

public interface HomeNewView extends BaseView {
    void getHomeDetailSuc(HomeBean body);
}
