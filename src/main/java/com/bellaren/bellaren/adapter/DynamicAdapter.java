/*
 * Builds an expandable account-history list with two row kinds: title rows that fold and unfold
 * their child rows when tapped, and detail rows that show one wallet entry's category, signed
 * amount, balance and time. A tap on a title row calls the library's expand or collapse at that
 * row's current position. A tap on a detail row that has detail text sends the entry, serialized
 * to JSON, to the detail screen.
 */
package com.bellaren.bellaren.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.DynamicTitleBean;
import com.bellaren.bellaren.moudle.bean.ExpressivelistBean;
import com.bellaren.bellaren.view.activity.DynamicaccountDetailActivity;

import java.text.DecimalFormat;

public class DynamicAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_ONE=0;
    public static final int TYPE_TWO=1;

    public DynamicAdapter() {
        // Starts with no data; the two addItemType calls map each view type to its layout, and
        // every item must report one of these two types.
        super(null);
        addItemType(TYPE_ONE, R.layout.layout_dynamic_head);
        addItemType(TYPE_TWO, R.layout.layout_dynamic_detail);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MultiItemEntity item) {
        switch (helper.getItemViewType()) {

            case TYPE_ONE:

                // The cast requires every TYPE_ONE item to be a DynamicTitleBean, and the icon
                // reflects that bean's current expanded flag.
                final
                DynamicTitleBean dynamicTitleBean= (DynamicTitleBean) item;
                helper.setText(R.id.tv_title,dynamicTitleBean.title);
                helper.setImageResource(R.id.iv_icon,(dynamicTitleBean).isExpanded() ? R.mipmap.icon_noexpand : R.mipmap.icon_expand);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at tap time rather than captured at bind, because
                        // expanding or collapsing rows above this one shifts the positions below
                        // it.
                        int pos = helper.getAdapterPosition();
                        if (dynamicTitleBean.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_TWO:
                // Every TYPE_TWO item must be an ExpressiveListBean, or this cast throws.
                final ExpressivelistBean.ExpressiveListBean dynamicDetailBean= (ExpressivelistBean.ExpressiveListBean) item;
                DecimalFormat df=new DecimalFormat("0.00");
String yuem;
// "0.00" always keeps one integer digit, and zero is also written out as "0.00" here;
// 12.5 still becomes "12.50".
if(dynamicDetailBean.getOriginalAccount()==0.00){
    yuem="0.00";
}else {
    yuem=df.format(dynamicDetailBean.getOriginalAccount());
}
                // A row with empty detail text hides the rl_detail block. Otherwise the type name
                // serves as the amount's sign, so type "-" with amount 30 reads "-30.00元" in the
                // debit color, and any other type name gets the dark color.
                if(!TextUtils.isEmpty(dynamicDetailBean.getExpressiveDetail())){
                    helper.setText(R.id.tv_type,dynamicDetailBean.getExpressiveCategoryName()).
                            setText(R.id.tv_money,dynamicDetailBean.getExpressiveTypeName()+df.format(dynamicDetailBean.getExpressiveAmount())+"元")
                            .setTextColor(R.id.tv_money,dynamicDetailBean.getExpressiveTypeName().equals("-")?mContext.getResources().getColor(R.color.color_E8541E):mContext.getResources().getColor(R.color.color_2b241f))
                            .setText(R.id.tv_yue,"钱包余额："+yuem+"元")
                            .setText(R.id.tv_time,dynamicDetailBean.getExpressiveTimeShow())
                            .setGone(R.id.rl_detail,true);

                }else {
                    helper.setGone(R.id.rl_detail,false);
                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The same empty-detail check stops taps on hidden rows from opening the
                        // detail screen, which gets the whole bean as JSON in the "data" extra.
                        if(!TextUtils.isEmpty(dynamicDetailBean.getExpressiveDetail())){
                            String s = new Gson().toJson(dynamicDetailBean);
                            Intent intent=new Intent(mContext, DynamicaccountDetailActivity.class);
                            intent.putExtra("data",s);
                            mContext.startActivity(intent);
                        }

                    }
                });

                break;
                default:
                    break;
        }
    }

}
