/*
 * Declares one callback that receives a CmsRepairQuestionlistBannerBean.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.CmsRepairQuestionlistBannerBean;

public interface FixHomeView
    extends BaseView {

  void cmsRepairQuestionlistBannerSuc(CmsRepairQuestionlistBannerBean body);

}
