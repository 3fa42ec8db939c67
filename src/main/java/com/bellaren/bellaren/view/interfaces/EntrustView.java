/*
 * Declares two callbacks, receiving a ListModulesBean and a YezhuPicBean respectively.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.ListModulesBean;
import com.bellaren.bellaren.moudle.bean.YezhuPicBean;

public interface EntrustView extends BaseView {
    void getListmoduleSuc(ListModulesBean body);

    void getyezhuPics(YezhuPicBean body);
}
