/*
 * Lists renewal-contract coupons in item_conpon_new rows and reports taps back to the caller.
 * onBindViewHolder picks the headline, background and type label from the discount type code and
 * shows the validity period and remark. Unless isFromPerson is y, it makes the row clickable so
 * mBackCall.backCall receives R.id.rl_root and the tapped CouponInfoBean. setData replaces the
 * list and the isFromPerson flag together and redraws all rows.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.base.BackCall;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.RenewContractDetailBean;

import java.util.List;

/**
 * 功能：续约优惠券
 */
public class ConponListAdapter extends RecyclerView.Adapter<ConponListAdapter.ViewHolder> {

    private String contractId;
    /**
     * Held by reference; getItemCount treats null as empty.
     */
    private List<RenewContractDetailBean.CouponInfoBean> list;
    private  Context mContext;
    /**
     * When equal to y, rows get no click listener; any other value, including null, makes them
     * clickable.
     */
    private  String isFromPerson;


    public ConponListAdapter(Context context, List<RenewContractDetailBean.CouponInfoBean> list, String isFromPerson, BackCall renewBackCall) {
        mContext = context;
        this.list = list;
        this.isFromPerson = isFromPerson;
        mBackCall = renewBackCall;

    }

    /**
     * Caller's callback for row taps; may be null, which the click handler checks before calling.
     */
    private BackCall mBackCall;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflates from the parent's context, while mContext is used for loading the background
        // drawables.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conpon_new, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // A null entry skips all binding, so its row keeps whatever a recycled holder showed.
        if (list.get(i) != null) {
            //券类型 0.优惠券1.折扣券2.免押券  3.服务费优惠券
            list.get(i).getCouponType();
            //券明细
            //0 租房优惠券 1租房折扣券2租房免押券3服务费优惠券
            if ("0".equals(list.get(i).getCouponDiscountType())) {
                // Codes 0 and 3 show the amount with a 元 suffix, e.g. 50 becomes 50元; codes
                // outside 0 to 3 leave the title, background and type label unchanged from an
                // earlier bind.
                viewHolder.tv_title.setText(list.get(i).getCouponAmmont() + "元");
                viewHolder.rl_root.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_youhuiquanbg));
                viewHolder.tv_type.setText("租房优惠券");
            } else if ("1".equals(list.get(i).getCouponDiscountType())) {
                viewHolder.tv_title.setText("折扣券");
                viewHolder.rl_root.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_zhekouquanbg));
                viewHolder.tv_type.setText("租房折扣券");
            } else if ("2".equals(list.get(i).getCouponDiscountType())) {
                viewHolder.tv_title.setText("免押金");
                viewHolder.rl_root.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_mianyaquanbg));
                viewHolder.tv_type.setText("租房免押券");
            }else if("3".equals(list.get(i).getCouponDiscountType())){
                viewHolder.tv_title.setText(list.get(i).getCouponAmmont() + "元");
                viewHolder.rl_root.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_youhuiquanbg));
                viewHolder.tv_type.setText("服务费优惠券");
            }
            viewHolder.tv_name.setText(list.get(i).getCouponTitle());
            // The period needs both times; otherwise it is made INVISIBLE, which keeps its space
            // in the row.
            if (!TextUtils.isEmpty(list.get(i).getStartTime())&& !TextUtils.isEmpty(list.get(i).getEndTime())) {
                viewHolder.tv_time.setText(list.get(i).getStartTime() + "-" + list.get(i).getEndTime());
                // recycled holders may have been hidden before
                viewHolder.tv_time.setVisibility(View.VISIBLE);
            }
            else viewHolder.tv_time.setVisibility(View.INVISIBLE);
            // An empty remark is cleared explicitly so a recycled row does not show the previous
            // coupon's remark.
            if (!TextUtils.isEmpty(list.get(i).getRemark()))
                viewHolder.tv_miaoshu.setText(list.get(i).getRemark());
            else viewHolder.tv_miaoshu.setText("");
            if(!"y".equals(isFromPerson)){
                viewHolder.rl_root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the item at the bind-time index when the tap happens, so it
                        // reflects whatever the list holds at that index then.
                        RenewContractDetailBean.CouponInfoBean bean = list.get(i);
                        if (mBackCall != null) {
                            mBackCall.backCall(R.id.rl_root, bean);
                        }
                    }
                });

            }
        }

    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    /**
     * Both arguments are replaced together so the click rule is applied to the new data on redraw.
     */
    public void setData(List<RenewContractDetailBean.CouponInfoBean> data, String isFromPerson) {
        list = data;
        this.isFromPerson = isFromPerson;
        notifyDataSetChanged();
    }

    /**
     * Caches the six row views once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout rl_root;
        public final TextView tv_title;
        public final TextView tv_type;
        public final TextView tv_name;
        public final TextView tv_time;
        public final TextView tv_miaoshu;

        public ViewHolder(View view) {
            super(view);
            rl_root = (RelativeLayout) view.findViewById(R.id.rl_root);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_miaoshu = (TextView) view.findViewById(R.id.tv_miaoshu);
        }
    }
}
