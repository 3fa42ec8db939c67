/*
 * Binds one coupon per row into item_coupon, with text and a background chosen by the coupon's
 * discount type. The adapter-wide hasEvaluateFlag picks between that coloured background and a
 * grey one, and decides which of two tip images shows. Because one flag covers every row, a single
 * adapter instance presents coupons of one status, and the caller sets that status with
 * setHasEvaluateFlag.
 */
package com.bellaren.bellaren.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.ConponsBean;

/**
 * 描述：我的优惠券
 */
public class MyConponAdapter extends BaseQuickAdapter<ConponsBean.ListBean, BaseViewHolder> {
    /**
     * Stays 0 until setHasEvaluateFlag runs; with 0 every row gets the grey background and the tip
     * switch matches no case.
     */
    private int hasEvaluateFlag;//:1未使用；2已使用；3已过期

    public MyConponAdapter() {
        super(R.layout.item_coupon);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConponsBean.ListBean coupons) {

        // Grey background for every status except 1, where each type case swaps in its own
        // coloured background.
        int colorRid=R.mipmap.pic_huisebg;

        // A null type throws NullPointerException in the String switch, and a type outside "0" to
        // "3" leaves title, label and background as the recycled view had them.
        switch (coupons.getCouponDiscountType()){
            case "0"://0代金券
                holder.setText(R.id.tv_title,String.format(mContext.getString(R.string.text_yuan),""+coupons.getCouponAmmont()))
                        .setBackgroundRes(R.id.rl_root,1==hasEvaluateFlag?R.mipmap.pic_youhuiquanbg:colorRid)//背景
                       .setText(R.id.tv_type, "租房优惠券");
                break;
            case "1"://折扣券
                holder.setText(R.id.tv_title, "折扣券")                //标题
                        .setBackgroundRes(R.id.rl_root,1==hasEvaluateFlag?R.mipmap.pic_zhekouquanbg:colorRid)//背景
                        .setText(R.id.tv_type, "租房折扣券");
                break;
            case "2"://免押券
                holder.setText(R.id.tv_title,"免押金")
                        .setBackgroundRes(R.id.rl_root,1==hasEvaluateFlag?R.mipmap.pic_mianyaquanbg:colorRid)
                        .setText(R.id.tv_type, "租房免押券");
                break;
            case "3"://服务费优惠券
                holder.setText(R.id.tv_title,String.format(mContext.getString(R.string.text_yuan),""+coupons.getCouponAmmont()))
                        .setBackgroundRes(R.id.rl_root,1==hasEvaluateFlag?R.mipmap.pic_youhuiquanbg:colorRid)
                        .setText(R.id.tv_type, "服务费优惠券");
                break;
        }

       // setGone(id, false) hides a view; status 1 hides both tips, 2 shows only iv_tip2 and 3
       // shows only iv_tip.
       switch (hasEvaluateFlag){
           case 1://:1未使用；2已使用；3已过期
               holder.setGone(R.id.iv_tip,false)
                       .setGone(R.id.iv_tip2,false);
               break;
           case 2://2 已使用
               holder.setGone(R.id.iv_tip,false)
                       .setGone(R.id.iv_tip2,true);
               break;
           case 3://3 已过期
               holder.setGone(R.id.iv_tip,true)
                       .setGone(R.id.iv_tip2,false);
               break;

       }


        // setVisible keeps tv_time's space when the start date is empty; the text is still set, so
        // a null start gives "null-" plus the end date, hidden.
        holder.setText(R.id.tv_name,coupons.getCouponTitle())
                .setVisible(R.id.tv_time,!TextUtils.isEmpty(coupons.getValidStartDate()))
                .setText(R.id.tv_time,coupons.getValidStartDate()+"-"+coupons.getValidEndDate())
                .setText(R.id.tv_miaoshu,coupons.getRemark());
    }

    /**
     * Rows already bound keep the old look until they are bound again, so set this before data
     * arrives or refresh afterwards.
     */
    public void setHasEvaluateFlag(int hasEvaluateFlag) {
        this.hasEvaluateFlag = hasEvaluateFlag;
    }

}
