/*
 * Binds the other payment options into the same item_pay_nomor layout, using the same steps as
 * PayNomorAdapter. The one difference is that an option with mixFlag set and a code other than 1
 * or 2 shows neither the description nor the ll_three badge.
 */
package com.bellaren.bellaren.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.PaymentFourBean;

public class PayOtherAdapter extends BaseQuickAdapter<PaymentFourBean.RecommendPayBean, BaseViewHolder> {
    public PayOtherAdapter() {
        super(R.layout.item_pay_nomor);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentFourBean.RecommendPayBean item) {
        // Runs first on every bind so that recycled rows reset their visibility before the
        // branches below override it.
        helper.setText(R.id.tv_name, item.getName())
                .setGone(R.id.tv_des, !item.isMixFlag())
                .setGone(R.id.ll_three, !item.isMixFlag())
                .setBackgroundRes(R.id.select_bt, item.isChecked() ? R.mipmap.fee_select : R.mipmap.fee_unselect)
                .setGone(R.id.ll_two, item.isMixFlag());
        // When no mipmap matches the lowercased icon words, getIdentifier returns 0 and the words
        // are handed to Glide as an image source.
        int resId = mContext.getResources().getIdentifier(item.getIconWords().toLowerCase(), "mipmap", mContext.getPackageName());
        TextView textView = (TextView) helper.getView(R.id.tv_des);
        ImageView imageView = (ImageView) helper.getView(R.id.big_iv);
        LinearLayout ll_three = (LinearLayout) helper.getView(R.id.ll_three);
        ImageView iv_three = (ImageView) helper.getView(R.id.iv_three);
        TextView tv_three = (TextView) helper.getView(R.id.tv_three);
        if (resId > 0) {
            imageView.setImageResource(resId);
        } else {
            Glide.with(mContext).load(item.getIconWords()).into(imageView);
        }
        // The order of checks matters here: codes 1 and 2 are tested before mixFlag, so a mixed
        // option with code 1 still gets the WeChat label set on tv_des, which the chain above has
        // already removed.
        if(1==item.getCode()){
            ll_three.setVisibility(View.GONE);
            textView.setText("微信聚合安全支付");
        }else if(2==item.getCode()){
            ll_three.setVisibility(View.GONE);
            textView.setText("支付宝聚合安全支付");
        }else if(item.isMixFlag()){
            textView.setVisibility(View.GONE);
            ll_three.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.GONE);
            ll_three.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getPmtPayMethod())) {
                // Only the values 2 (WeChat) and 1 (Alipay) fill the badge; any other value leaves
                // tv_three and iv_three as they were.
                if ("2".equals(item.getPmtPayMethod())) {//微信
                    tv_three.setText("支持微信支付");
                    iv_three.setImageResource(R.mipmap.pay_wechat_large_icon);
                } else if ("1".equals(item.getPmtPayMethod())) {//支付宝
                    tv_three.setText("支持支付宝支付");
                    iv_three.setImageResource(R.mipmap.pay_alipay_large_icon);
                }
            }
        }
    }
}
