/*
 * Shows coupons that cannot be used for the current payment, each with its name, description,
 * validity range and the reason it is unavailable. couponType decides the title area: types "0",
 * "1" and "3" show a title and a type line, while type "2" hides both and shows the exchange-goods
 * view instead. Each row gets the same background image regardless of type.
 */
package com.bellaren.bellaren.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.PayAmountTwoBean;

public class NoUsedConponAdapter extends BaseQuickAdapter<PayAmountTwoBean.DataBean.UnavailableConponListBean, BaseViewHolder> {

    public NoUsedConponAdapter() {
        super(R.layout.item_coupon_no_use);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayAmountTwoBean.DataBean.UnavailableConponListBean item) {
        // A couponType other than "0" to "3" skips every branch and leaves the title views as the
        // recycled row had them.
        switch (item.getCouponType()) {
            case "0":
                helper.setGone(R.id.tv_exchange_good, false)
                        .setGone(R.id.tv_title, true)
                        .setGone(R.id.tv_type, true)
                        .setText(R.id.tv_type, item.getCouponReduceName())
                        .setText(R.id.tv_title, item.getReduceDiscountName());
                break;
            case "1":
                helper.setGone(R.id.tv_exchange_good, false)
                        .setGone(R.id.tv_title, true)
                        .setGone(R.id.tv_type, true)
                        .setText(R.id.tv_type, item.getCouponReduceName())
                        .setText(R.id.tv_title, item.getReduceType().equals("02") ? "免押券" : item.getReduceDiscountName());
                break;
            case "2":
                //兑换券
                helper.setGone(R.id.tv_exchange_good, true)
                        .setGone(R.id.tv_title, false)
                        .setGone(R.id.tv_type, false);
                break;
            case "3":
                helper.setGone(R.id.tv_exchange_good, false)
                        .setGone(R.id.tv_title, true)
                        .setGone(R.id.tv_type, true)
                        .setText(R.id.tv_title, item.getReduceDiscountName())
                        .setText(R.id.tv_type, item.getCouponReduceName());
                break;
        }
        // setVisible hides with INVISIBLE rather than GONE, so an empty start date keeps the time
        // row's space; the text is still set, joining start and end with "至".
        helper.setVisible(R.id.tv_time, !TextUtils.isEmpty(item.getValidTimeStart()))
                .setText(R.id.tv_name,item.getCouponName())
                .setText(R.id.tv_reason,item.getDisableReason())
                .setText(R.id.tv_time,item.getValidTimeStart()+"至"+item.getValidTimeEnd())
                .setBackgroundRes(R.id.rl_root,R.mipmap.pic_huisebg)
                .setText(R.id.tv_miaoshu, item.getCouponDescribe());
    }




}
