/*
 * Three public string fields set directly, with no methods or validation.
 */
package com.bellaren.bellaren.moudle.bean;

/*
* 用于商城优惠券--代金券，抽象实体
* */
public class AbstractCouponDetailBean {

    public String couponName;//代金券名称
    public String couponUniqueCode;//唯一码
    public String exchangeTime;//兑换时间
}
