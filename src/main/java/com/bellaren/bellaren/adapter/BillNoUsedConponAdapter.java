/*
 * Renders coupons that cannot be applied to a bill. BaseQuickAdapter inflates item_coupon_no_use
 * for each row and calls convert with the row's bean. convert first uses getCouponType to choose
 * which of the title, type and exchange views are shown. It then fills the fields shared by all
 * types, the disable reason and a grey background that is the same for every type.
 */
package com.bellaren.bellaren.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.PayAmountTwoBean;

public class BillNoUsedConponAdapter extends BaseQuickAdapter<PayAmountTwoBean.DataBean.UnavailableConponListBean, BaseViewHolder> {

    public BillNoUsedConponAdapter() {
        super(R.layout.item_coupon_no_use);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayAmountTwoBean.DataBean.UnavailableConponListBean item) {
        // Types "0", "1" and "3" show the title and type text and hide tv_exchange_good, and "2"
        // does the reverse. A value matching no case leaves these views as the recycled row had
        // them.
        switch (item.getCouponType()) {
            case "0":
                helper.setGone(R.id.tv_exchange_good, false)
                        .setGone(R.id.tv_title, true)
                        .setGone(R.id.tv_type, true)
                        .setText(R.id.tv_type, item.getCouponName())
                        .setText(R.id.tv_title, item.getReduceDiscountName());
                break;
            case "1":
                // For type "1" the title is fixed text when getReduceType is "02"; any other
                // reduce type shows the discount name, as type "0" does.
                helper.setGone(R.id.tv_exchange_good, false)
                        .setGone(R.id.tv_title, true)
                        .setGone(R.id.tv_type, true)
                        .setText(R.id.tv_type, item.getCouponName())
                        .setText(R.id.tv_title, item.getReduceType().equals("02") ? "免押券" : item.getReduceDiscountName());
                break;
            case "2":
                // Type "2" sets no title or type text and only shows the exchange view.
                helper.setGone(R.id.tv_exchange_good, true)
                        .setGone(R.id.tv_title, false)
                        .setGone(R.id.tv_type, false);
                break;
            case "3":
                helper.setGone(R.id.tv_exchange_good, false)
                        .setGone(R.id.tv_title, true)
                        .setGone(R.id.tv_type, true)//优惠券
                        .setText(R.id.tv_title, item.getReduceDiscountName())
                        .setText(R.id.tv_type, item.getCouponName());
                break;
        }
        // BaseViewHolder.setVisible switches between VISIBLE and INVISIBLE, and the time row
        // depends only on the start date. The two dates are joined by "至", so start "A" and end
        // "B" give "A至B".
        helper.setVisible(R.id.tv_time, !TextUtils.isEmpty(item.getValidTimeStart()))
                .setText(R.id.tv_name, item.getCouponReduceName())
                .setText(R.id.tv_reason, item.getDisableReason())
                .setText(R.id.tv_time, item.getValidTimeStart() + "至" + item.getValidTimeEnd())
                .setBackgroundRes(R.id.rl_root, R.mipmap.pic_huisebg)
                .setText(R.id.tv_miaoshu, item.getCouponDescribe());

    }

}
