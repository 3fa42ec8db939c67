/*
 * Declares six callbacks, each taking one result: two forms of pay amount, room info, an age
 * check, a coupon validation and authentication info.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.PayAmountBean;
import com.bellaren.bellaren.moudle.bean.PayAmountTwoBean;
import com.bellaren.bellaren.moudle.bean.SinginRoomInfoBean;
import com.bellaren.bellaren.moudle.bean.ValidateAgeBean;

public interface SingningOLView extends BaseView{

    void getPayAmount(PayAmountBean result);

    void getRoomInfo(SinginRoomInfoBean result);

    void checkAge(ValidateAgeBean validateAgeBean);

    void validateCouponIsValidSuc(BaseData baseData);

    /**
     * Unlike getPayAmount, this callback takes the nested PayAmountTwoBean.DataBean rather than a
     * top-level bean.
     */
    void getPayAmountTwo(PayAmountTwoBean.DataBean result);

    void getAuthenticationInfoSuc(AuthenticationInfoBean authenticationInfo);
}
