/*
 * Renders coupons that can be applied to a bill, using item_coupon_one. It follows the same
 * visibility rules per getCouponType as BillNoUsedConponAdapter, but each type also gets its own
 * background. It shows no disable reason and has no grey override.
 */
package com.bellaren.bellaren.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.PayAmountTwoBean;

public class BillUsedConponAdapter extends BaseQuickAdapter<PayAmountTwoBean.DataBean.AvailableConponListBean, BaseViewHolder> {

    public BillUsedConponAdapter() {
        super(R.layout.item_coupon_one);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayAmountTwoBean.DataBean.AvailableConponListBean item) {
        // Types "0" and "3" share pic_youhuiquanbg, "1" uses one of two backgrounds, and "2" uses
        // pic_shiwuquanbg. Any other type sets no background, so the recycled row keeps its old
        // one.
        switch (item.getCouponType()) {
            case "0":
                helper.setGone(R.id.tv_exchange_good, false)
                        .setGone(R.id.tv_title, true)
                        .setGone(R.id.tv_type, true)
                        .setText(R.id.tv_type, item.getCouponName())
                        .setText(R.id.tv_title, item.getReduceDiscountName())
                        .setBackgroundRes(R.id.rl_root, R.mipmap.pic_youhuiquanbg);
                break;
            case "1":
                // The title and the background below both depend on getReduceType being "02", so
                // the two checks must stay in step.
                helper.setGone(R.id.tv_exchange_good, false)
                        .setGone(R.id.tv_title, true)
                        .setGone(R.id.tv_type, true)
                        .setText(R.id.tv_type, item.getCouponName())
                        .setText(R.id.tv_title, item.getReduceType().equals("02") ? "免押券" : item.getReduceDiscountName());
                // Reduce type "02" gets pic_mianyaquanbg; every other reduce type gets
                // pic_zhekouquanbg.
                if (item.getReduceType().equals("02")) {
                    helper.setBackgroundRes(R.id.rl_root, R.mipmap.pic_mianyaquanbg);
                } else {
                    helper.setBackgroundRes(R.id.rl_root, R.mipmap.pic_zhekouquanbg);
                }
                break;
            case "2":
                // Type "2" hides the title and type views and shows only tv_exchange_good, with no
                // text set.
                helper.setGone(R.id.tv_exchange_good, true)
                        .setGone(R.id.tv_title, false)
                        .setGone(R.id.tv_type, false)
                        .setBackgroundRes(R.id.rl_root, R.mipmap.pic_shiwuquanbg);
                break;
            case "3":
                helper.setGone(R.id.tv_exchange_good, false)
                        .setGone(R.id.tv_title, true)
                        .setGone(R.id.tv_type, true)//优惠券
                        .setText(R.id.tv_title, item.getReduceDiscountName())
                        .setText(R.id.tv_type, item.getCouponName())
                        .setBackgroundRes(R.id.rl_root, R.mipmap.pic_youhuiquanbg);
                break;
        }
        // The time row is hidden (INVISIBLE) when the start date is empty. Start "A" and end "B"
        // show "A至B".
        helper.setVisible(R.id.tv_time, !TextUtils.isEmpty(item.getValidTimeStart()))
                .setText(R.id.tv_name, item.getCouponReduceName())
                .setText(R.id.tv_time, item.getValidTimeStart() + "至" + item.getValidTimeEnd())
                .setText(R.id.tv_miaoshu, item.getCouponDescribe());

    }

}
