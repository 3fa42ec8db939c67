/*
 * Renders coupon cards whose look depends on the coupon type. Each known type picks which of the
 * exchange-goods, title and type labels show, what they say and which background the card uses.
 * After the switch, the validity period, name and description are set for every card.
 */
package com.bellaren.bellaren.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.PayAmountTwoBean;

public class UsedConponAdapter extends BaseQuickAdapter<PayAmountTwoBean.DataBean.AvailableConponListBean, BaseViewHolder> {

    public UsedConponAdapter() {
        super(R.layout.item_coupon_one);
    }

    @Override
    protected void convert(BaseViewHolder holder, PayAmountTwoBean.DataBean.AvailableConponListBean coupons) {


        // Types are compared as the strings "0" to "3". Any other value matches no case, so the
        // labels and background keep the state from the holder's previous binding.
        switch (coupons.getCouponType()) {
            case "0":
                holder
                        .setGone(R.id.tv_exchange_good, false)
                        .setGone(R.id.tv_title, true)
                        .setGone(R.id.tv_type, true)
                        .setText(R.id.tv_type, coupons.getCouponReduceName())
                        .setText(R.id.tv_title, coupons.getReduceDiscountName())
                        .setBackgroundRes(R.id.rl_root, R.mipmap.pic_youhuiquanbg);
                break;
            // Reduce type "02" replaces the title with the fixed text 免押券; any other reduce type
            // uses the reduce discount name.
            case "1":
                holder
                        .setGone(R.id.tv_exchange_good, false)
                        .setGone(R.id.tv_title, true)
                        .setGone(R.id.tv_type, true)
                        .setText(R.id.tv_type, coupons.getCouponReduceName())
                        .setText(R.id.tv_title, (coupons.getReduceType()).equals("02") ? "免押券" : coupons.getReduceDiscountName());

                // This overrides the tv_type visibility set just above, so the order matters. For
                // "02" the type label is hidden and the deposit-free background is used; otherwise
                // the label stays and the discount background is used.
                if ((coupons.getReduceType()).equals("02")) {
                    holder.setGone(R.id.tv_type, false)
                            .setBackgroundRes(R.id.rl_root, R.mipmap.pic_mianyaquanbg);

                } else {
                    holder.setGone(R.id.tv_type, true)
                            .setBackgroundRes(R.id.rl_root, R.mipmap.pic_zhekouquanbg);
                }
                break;
            // Goods coupons show only the exchange-goods label, and this case sets no text.
            case "2":
                holder
                        .setGone(R.id.tv_exchange_good, true)
                        .setGone(R.id.tv_title, false)
                        .setGone(R.id.tv_type, false)
                        .setBackgroundRes(R.id.rl_root, R.mipmap.pic_shiwuquanbg);

                break;
            // Unlike type "0", the title here holds the reduce name and the type label holds the
            // coupon name.
            case "3":
                holder
                        .setGone(R.id.tv_exchange_good, false)
                        .setGone(R.id.tv_title, true)
                        .setGone(R.id.tv_type, true)
                        .setText(R.id.tv_title, coupons.getCouponReduceName())
                        .setText(R.id.tv_type, coupons.getCouponName())
                        .setBackgroundRes(R.id.rl_root, R.mipmap.pic_youhuiquanbg);
                break;
        }


        // setVisible hides the view as INVISIBLE, so the time row keeps its space. Its text is
        // still set, with the start and end joined by 至.
        holder.setVisible(R.id.tv_time, !TextUtils.isEmpty(coupons.getValidTimeStart()))
                .setText(R.id.tv_name, coupons.getCouponName())
                .setText(R.id.tv_time, coupons.getValidTimeStart() + "至" + coupons.getValidTimeEnd())
                .setText(R.id.tv_miaoshu, coupons.getCouponDescribe());
    }
}
