/*
 * Binds coupons into item_coupon rows. The headline, background image and type label are chosen
 * from the coupon's discount type code (0 rent coupon, 1 discount, 2 deposit waiver, 3 service-fee
 * coupon), and the name, validity period and remark are filled in after that.
 */
package com.bellaren.bellaren.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.PayAmountBean;

public class ConponAdapter extends BaseQuickAdapter<PayAmountBean.CouponVoListBean, BaseViewHolder> {

    //0 租房优惠券 1租房折扣券2租房免押券3服务费优惠券
    public ConponAdapter() {
        super(R.layout.item_coupon);
    }

    @Override
    protected void convert(BaseViewHolder holder, PayAmountBean.CouponVoListBean coupons) {
        // Codes 0 and 3 show the amount through the text_yuan format string; any other code leaves
        // these three views as the layout or a recycled bind set them, and a null code throws
        // NullPointerException in the string switch.
        switch (coupons.getCouponDiscountType()) {
            case "0":
                holder.setText(R.id.tv_title, String.format(mContext.getString(R.string.text_yuan), coupons.getCouponAmmont())).
                        setBackgroundRes(R.id.rl_root, R.mipmap.pic_youhuiquanbg)
                        .setText(R.id.tv_type, "租房优惠券");
                break;
            case "1":
                holder.setText(R.id.tv_title, "折扣券").
                        setBackgroundRes(R.id.rl_root, R.mipmap.pic_zhekouquanbg)
                        .setText(R.id.tv_type, "租房折扣券");
                break;
            case "2":
                holder.setText(R.id.tv_title, "免押金").
                        setBackgroundRes(R.id.rl_root, R.mipmap.pic_mianyaquanbg)
                        .setText(R.id.tv_type, "租房免押券");
                break;
            case "3":
                holder.setText(R.id.tv_title, String.format(mContext.getString(R.string.text_yuan), coupons.getCouponAmmont())).
                        setBackgroundRes(R.id.rl_root, R.mipmap.pic_youhuiquanbg)
                        .setText(R.id.tv_type, "服务费优惠券");
                break;
        }
        // The period is hidden when the start time is empty, but its text is still set; a null end
        // time would appear as the text null.
        holder.setText(R.id.tv_name, coupons.getCouponTitle())
                .setVisible(R.id.tv_time, TextUtils.isEmpty(coupons.getStartTime()) ? false : true)
                .setText(R.id.tv_time, coupons.getStartTime() + "-" + coupons.getEndTime())
                .setText(R.id.tv_miaoshu, coupons.getRemark());
    }

}
