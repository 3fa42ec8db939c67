/*
 * Declares two callbacks: one for a modules list result and one for a YezhuPicBean result.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.ListModulesBean;
import com.bellaren.bellaren.moudle.bean.YezhuPicBean;

public interface ThirdView extends BaseView{

    void getListmoduleSuc(ListModulesBean result);

    void getyezhuPics(YezhuPicBean result);
}
