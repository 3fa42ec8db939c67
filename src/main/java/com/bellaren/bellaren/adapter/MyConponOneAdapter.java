/*
 * Binds one ConponsNewBean.ListBean per row into item_coupon_one, using the coupon type to pick
 * which views show, their text and the background. The adapter-wide hasEvaluateFlag picks coloured
 * or grey backgrounds, sets the tip images and renames the exchange button for used coupons.
 * Clicks on tv_exchange_good are registered as child clicks, so the host's item-child click
 * listener handles them with the row position.
 */
package com.bellaren.bellaren.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.ConponsNewBean;

public class MyConponOneAdapter extends BaseQuickAdapter<ConponsNewBean.ListBean, BaseViewHolder> {


    public MyConponOneAdapter() {
        super(R.layout.item_coupon_one);
    }

    /**
     * Shared by every row; 1 gives coloured backgrounds, and any other value, including the
     * initial 0, gives grey ones.
     */
    private int hasEvaluateFlag;//:1未使用；2已使用；3已过期

    @Override
    protected void convert(BaseViewHolder holder, ConponsNewBean.ListBean coupons) {

        // Null throws NullPointerException; a type outside "0" to "3" leaves visibility, text and
        // background from the recycled view.
        switch (coupons.getCouponType()){

            case "0": //0现金抵用券
                // Cash coupons hide the exchange button and show the title and type label.
                holder.setGone(R.id.tv_exchange_good,false)
                        .setGone(R.id.tv_title,true)
                        .setGone(R.id.tv_type,true)
                        .setText(R.id.tv_type, coupons.getCouponReduceName())
                        .setText(R.id.tv_title,coupons.getReduceDiscountName())    //折扣价 ,0现金抵用券
                        .setBackgroundRes(R.id.rl_root,1==hasEvaluateFlag?R.mipmap.pic_youhuiquanbg:R.mipmap.pic_huisebg);//背景
                break;
            case "1":      //1折扣券
                holder.setGone(R.id.tv_exchange_good,false)
                        .setGone(R.id.tv_title,true)
                        .setGone(R.id.tv_type,true)
                        .setText(R.id.tv_type, coupons.getCouponReduceName())
                        .setText(R.id.tv_title,coupons.getReduceType().equals("02")?"免押券":coupons.getReduceDiscountName());    //折扣价 ,  1折扣券
                // Reduce type "02" hides tv_type again, after the chain above showed it, and uses
                // the free-deposit background; any other reduce type keeps the label and uses the
                // discount background. A null reduce type throws at the equals call above.
                if(coupons.getReduceType().equals("02")) {
                    holder.setGone(R.id.tv_type,false)
                            .setBackgroundRes(R.id.rl_root,1==hasEvaluateFlag?R.mipmap.pic_mianyaquanbg:R.mipmap.pic_huisebg);//背景
                }else{
                    holder.setGone(R.id.tv_type,true)
                            .setBackgroundRes(R.id.rl_root,1==hasEvaluateFlag?R.mipmap.pic_zhekouquanbg:R.mipmap.pic_huisebg);//背景
                }
                break;
            // Goods coupons show the exchange button instead of the title and type label.
            case "2"://2实物券（显示兑换商品）
                holder.setGone(R.id.tv_exchange_good,true)
                        .setGone(R.id.tv_title,false)
                        .setGone(R.id.tv_type,false)
                        .setBackgroundRes(R.id.rl_root,1==hasEvaluateFlag?R.mipmap.pic_shiwuquanbg:R.mipmap.pic_huisebg);//背景
                break;
            // Same views and background as type "2".
            case "3"://服务费（显示兑换商品）
                holder.setGone(R.id.tv_exchange_good,true)
                        .setGone(R.id.tv_title,false)
                        .setGone(R.id.tv_type,false)
                        .setBackgroundRes(R.id.rl_root,1==hasEvaluateFlag?R.mipmap.pic_shiwuquanbg:R.mipmap.pic_huisebg);//背景
                break;

        }



        // Status 1 hides both tips, 2 shows iv_tip2 and 3 shows iv_tip.
        switch (hasEvaluateFlag){
            case 1://:1未使用；2已使用；3已过期
                holder.setGone(R.id.iv_tip,false)
                        .setGone(R.id.iv_tip2,false);
                break;
            case 2://2 已使用
                // Only status 2 sets this text; other statuses keep whatever text the button
                // already has.
                holder.setText(R.id.tv_exchange_good,"兑换详情")//兑换详情
                        .setGone(R.id.iv_tip,false)
                        .setGone(R.id.iv_tip2,true);
                break;
            case 3://3 已过期
                holder.setGone(R.id.iv_tip,true)
                        .setGone(R.id.iv_tip2,false);
                break;

        }


        // An empty start date makes tv_time invisible but keeps its space, and the text is still
        // set, for example "null至" plus the end date.
        holder.setVisible(R.id.tv_time,!TextUtils.isEmpty(coupons.getValidTimeStart()))
                .setText(R.id.tv_name,coupons.getCouponName())                    //标题
                .setText(R.id.tv_time,coupons.getValidTimeStart()+"至"+coupons.getValidTimeEnd())   //有效期
                .setText(R.id.tv_miaoshu,coupons.getCouponDescribe());

        // Registered on every bind, so the click always reports this row's current position.
        holder.addOnClickListener(R.id.tv_exchange_good);
    }


    public int getHasEvaluateFlag() {
        return hasEvaluateFlag;
    }

    public void setHasEvaluateFlag(int hasEvaluateFlag) {
        this.hasEvaluateFlag = hasEvaluateFlag;
    }

}
