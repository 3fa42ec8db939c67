/*
 * Declares callbacks for renew contract detail and real name authentication info, each receiving
 * one bean.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.RenewContractDetailBean;

public interface XuYueDetailView extends BaseView{

    void getRenewContractDetailInfoSuc(RenewContractDetailBean renewContractDetail);

    void getRealnameAuthenticationSuc(AuthenticationInfoBean result);
}
