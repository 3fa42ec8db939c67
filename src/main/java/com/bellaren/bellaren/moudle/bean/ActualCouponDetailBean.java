package com.bellaren.bellaren.moudle.bean;

/*
* 用于商城优惠券--实物券
* */
public class ActualCouponDetailBean {

    public String couponName;//实物券名称
    public String exchangeTime;//兑换时间
    /**
     * The in fields hold the recipient's name, phone and address for this coupon.
     */
    public String inName;//收货人姓名
    public String inTelephone;//收货人电话
    public String inAddress;//收货人地址
}
