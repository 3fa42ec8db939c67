/*
 * Declares six callbacks: three share DeliveryErrorBean, two share ProperInfoBean, and one takes
 * contract display data.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.ContractDisplayBean;
import com.bellaren.bellaren.moudle.bean.DeliveryErrorBean;
import com.bellaren.bellaren.moudle.bean.ProperInfoBean;

public interface WuYeJiaoGeView extends BaseView{


    void getpropertyinfoSuc(ProperInfoBean result);

    void contractDisplayInitSuc(ContractDisplayBean result);

    /**
     * Steward validation, delivery errors and delivery confirmation all arrive as the same
     * DeliveryErrorBean type.
     */
    void validateStewardSuc(DeliveryErrorBean result);

    void deliveryErrorsSuc(DeliveryErrorBean result);

    void confirmDeliverySuc(DeliveryErrorBean result);

    void rentDeliveryInitSuc(ProperInfoBean result);
}
