/*
 * Shows renewal-contract coupons as cards and lets the user pick one of them. onBindViewHolder
 * fills each card from the bean at its position and picks the title, background and type label
 * from getCouponDiscountType. It also attaches a click handler: when getCompareFlag is "false" the
 * handler shows a toast, otherwise it posts the bean on RxBus under the tag "bill_use_conpon" and
 * then finishes the Activity passed to the constructor. setData swaps in a new list and redraws
 * every row.
 */
package com.bellaren.bellaren.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.base.UserInfo;
import com.calmeto.utils.Toast.T;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.RenewContractDetailBean;

import java.util.List;

public class BillConponAdapter extends RecyclerView.Adapter<BillConponAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows, so constructing with null or calling
     * setData(null) shows an empty list.
     */
    private List<RenewContractDetailBean.CouponInfoBean> list;
    private Context mContext;
    private final UserInfo userInfo;
    /**
     * The screen that is closed once a usable coupon has been picked.
     */
    private Activity activity;

    public BillConponAdapter(Context context, List<RenewContractDetailBean.CouponInfoBean> list, Activity activity) {
        this.mContext = context;
        this.list = list;
        this.activity = activity;
        userInfo = MyApplication.getInstance().getUserInfo();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conpon_new, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null entry binds nothing, so the holder keeps whatever it showed for its previous
        // item.
        if (list.get(position) != null) {
            list.get(position).getCouponType();
            // The period is shown only when both ends are non-empty, e.g. start "a" and end "b"
            // give "a-b". INVISIBLE keeps the view's space so the card layout does not shift.
            if (TextUtils.isEmpty(list.get(position).getStartTime()) || TextUtils.isEmpty(list.get(position).getEndTime())) {
                holder.tv_time.setVisibility(View.INVISIBLE);
            } else {
                holder.tv_time.setVisibility(View.VISIBLE);
                holder.tv_time.setText(list.get(position).getStartTime() + "-" + list.get(position).getEndTime());
            }
            // The remark is cleared explicitly, so a recycled holder cannot show the remark of an
            // earlier item.
            if (!TextUtils.isEmpty(list.get(position).getRemark())) {
                holder.tv_miaoshu.setText(list.get(position).getRemark());//描述
            } else {
                holder.tv_miaoshu.setText("");
            }
            // The discount type is matched by string. "0" gives an amount title, e.g. amount 50
            // becomes "50元". For a value other than "0", "1" or "2", the title, background and
            // type label keep what the recycled holder last showed.
            if ("0".equals(list.get(position).getCouponDiscountType())) {
                holder.tv_title.setText(list.get(position).getCouponAmmont() + "元");
                holder.rl_root.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_youhuiquanbg));
                holder.tv_type.setText("租房优惠券");
            } else if ("1".equals(list.get(position).getCouponDiscountType())) {
                holder.tv_title.setText("折扣券");
                holder.rl_root.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_zhekouquanbg));
                holder.tv_type.setText("租房折扣券");
            } else if ("2".equals(list.get(position).getCouponDiscountType())) {
                holder.tv_title.setText("免押金");
                holder.rl_root.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_mianyaquanbg));
                holder.tv_type.setText("租房免押券");
            }
            holder.tv_name.setText(list.get(position).getCouponTitle());

            // The listener looks up the bean at click time using the position captured at bind
            // time.
            holder.rl_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the exact string "false" blocks the coupon; null or any other value
                    // lets it be chosen.
                    if ("false".equals(list.get(position).getCompareFlag())) {
                        T.showAnimToast(mContext, "抱歉，该优惠券无法使用");
                    } else {
                        RenewContractDetailBean.CouponInfoBean couponInfoBean = list.get(position);
                        // The bean is sent before the Activity finishes, so subscribers to
                        // "bill_use_conpon" get the coupon before the picker closes.
                        RxBus.getDefault().send(couponInfoBean, "bill_use_conpon");
                        activity.finish();
                    }
                }
            });
        }
    }

    /**
     * Looks up the six row views once per inflated row so that binding does not search the view
     * tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public final RelativeLayout rl_root;
        public final TextView tv_title;
        public final TextView tv_type;
        public final TextView tv_name;
        public final TextView tv_time;
        public final TextView tv_miaoshu;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_root = (RelativeLayout) itemView.findViewById(R.id.rl_root);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_miaoshu = (TextView) itemView.findViewById(R.id.tv_miaoshu);
        }
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<RenewContractDetailBean.CouponInfoBean> list) {
        this.list = list;
        // No diff is computed, so every visible row is rebound from the new list.
        notifyDataSetChanged();
    }
}
