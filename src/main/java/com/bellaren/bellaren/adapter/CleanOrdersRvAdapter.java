/*
 * Binds a list of cleaning work orders into rows of item_clean_list and routes taps on each row. A
 * row shows the order's number, time, address, type, area and state name. Its state code chooses
 * the state colour, the icon and whether the rework reason shows. The comment and reworkButton
 * codes pick which evaluation button and which rework button appear. Taps open the order detail,
 * the rework booking or the evaluation screen, and closing a rework order is confirmed in a dialog
 * and then published on the RxBus for a subscriber to act on.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.CleanOrderListBean;
import com.bellaren.bellaren.view.activity.CleaningDeatilActivity;
import com.bellaren.bellaren.view.activity.EvaluateCleanOrderActivity;
import com.bellaren.bellaren.view.activity.ReCleanActivity;
import com.bellaren.bellaren.view.fragment.CleanOrderFragment;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;

import java.util.List;

public class CleanOrdersRvAdapter extends RecyclerView.Adapter<CleanOrdersRvAdapter.FullDelDemoVH>  {

    private Context mContext;
    private List<CleanOrderListBean.ItemsBean> mDatas;
    private LayoutInflater mInfalter;
    private CleanOrderFragment fragment;
    private int type;
    private String evaluateStatus;
    private boolean ischeck;
    private int statusCode;


    /**
     * Rows are inflated with an inflater made once from the given context.
     */
    public CleanOrdersRvAdapter(Context context, List<CleanOrderListBean.ItemsBean> mDatas, CleanOrderFragment fragment) {
        this.mContext = context;
        mInfalter = LayoutInflater.from(context);
        this.mDatas=mDatas;
        this.fragment=fragment;
    }

    @Override
    public FullDelDemoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies its layout params.
        return new FullDelDemoVH(mInfalter.inflate(R.layout.item_clean_list, parent,false));
    }

    @Override
    public void onBindViewHolder(final FullDelDemoVH holder, final int position) {

        holder.tv_state_name.setText(mDatas.get(position).getCleanStateName());
        holder.tv_name.setText("工单号:"+mDatas.get(position).getCleanNumber());
        holder.tv_time.setText(mDatas.get(position).getVisitTime());
        holder.tv_address.setText(mDatas.get(position).getAddress());
        holder.tv_type.setText(mDatas.get(position).getCleanTypeName());
        holder.tv_area.setText(mDatas.get(position).getCleanAreasStr());
        // The reason text is set on every row, though only states 9 to 12 make its container
        // visible.
        holder.tv_reason.setText(mDatas.get(position).getReworkReason());

        // States "9" to "12" show the reason row and every other state hides it, which also resets
        // a recycled row that last showed one.
        if ("9".equals(mDatas.get(position).getCleanState())||"10".equals(mDatas.get(position).getCleanState())||"11".equals(mDatas.get(position).getCleanState())
                ||"12".equals(mDatas.get(position).getCleanState())){
            holder.ll_reason.setVisibility(View.VISIBLE);
        }else {
            holder.ll_reason.setVisibility(View.GONE);
        }

        // A switch on a null String throws NullPointerException. A state not listed here gets the
        // colour and icon the row layout was inflated with.
        switch (mDatas.get(position).getCleanState()){
            // States 2, 7, 9, 10 and 11 share the left_sure colour and clean_left icon; 8 and 12
            // share left_had_effect with clean_right.
            case "2":
                holder.tv_state_name.setTextColor(mContext.getResources().getColor(R.color.left_sure));
                holder.iv_type.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.clean_left));
                break;
            case "7":
                holder.tv_state_name.setTextColor(mContext.getResources().getColor(R.color.left_sure));
                holder.iv_type.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.clean_left));
                break;
            case "9":
                holder.tv_state_name.setTextColor(mContext.getResources().getColor(R.color.left_sure));
                holder.iv_type.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.clean_left));
                break;
            case "10":
                holder.tv_state_name.setTextColor(mContext.getResources().getColor(R.color.left_sure));
                holder.iv_type.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.clean_left));
                break;
            case "11":
                holder.tv_state_name.setTextColor(mContext.getResources().getColor(R.color.left_sure));
                holder.iv_type.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.clean_left));
                break;
            case "8":
                holder.tv_state_name.setTextColor(mContext.getResources().getColor(R.color.left_had_effect));
                holder.iv_type.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.clean_right));
                break;
            case "12":
                holder.tv_state_name.setTextColor(mContext.getResources().getColor(R.color.left_had_effect));
                holder.iv_type.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.clean_right));
                break;
            default:
                holder.tv_state_name.setTextColor(holder.defaultStateColors);
                holder.iv_type.setImageDrawable(holder.defaultTypeIcon);
                break;
        }

        // "0" hides both evaluation buttons, "1" shows only tv_give_pj and "2" shows only
        // tv_see_pj. Any other value changes neither, so a recycled row keeps the visibility of
        // the row it last showed.
        switch (mDatas.get(position).getComment()){
            case "0":
                holder.tv_give_pj.setVisibility(View.GONE);
                holder.tv_see_pj.setVisibility(View.GONE);
                break;
            case "1":
                holder.tv_give_pj.setVisibility(View.VISIBLE);
                holder.tv_see_pj.setVisibility(View.GONE);
                break;
            case "2":
                holder.tv_give_pj.setVisibility(View.GONE);
                holder.tv_see_pj.setVisibility(View.VISIBLE);
                break;
        }

        // Same pattern for rework: "0" hides both, "1" shows only the rework button and "2" shows
        // only the close button. Other values leave a recycled row as it was.
        switch (mDatas.get(position).getReworkButton()){
            case "0":
                holder.tv_cancle.setVisibility(View.GONE);
                holder.tv_reclean.setVisibility(View.GONE);
                break;
            case "1":
                holder.tv_reclean.setVisibility(View.VISIBLE);
                holder.tv_cancle.setVisibility(View.GONE);
                break;
            case "2":
                holder.tv_reclean.setVisibility(View.GONE);
                holder.tv_cancle.setVisibility(View.VISIBLE);
                break;
        }

        // Listeners are set again on each bind and capture this bind's position. The order itself
        // is read from mDatas when the tap happens, not at bind time.
        holder.tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is given request code 0, which the callback does not check; only a
                // positive answer sends anything.
                new EasyTextButtonDialog(mContext, "返工提示", "亲爱的的江寓客，您提交的返工单将关闭，再次感谢您的支持。", "确定关闭", "取消", 0, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        if (isPositive) {
                            // Publishes the order's pkId under the "cancle_fangong_order" tag and
                            // leaves the close to whatever subscribes to it. This adapter does not
                            // change its list here.
                            RxBus.getDefault().send(mDatas.get(position).getPkId(), "cancle_fangong_order");
                        }
                    }
                }, true).show();
            }
        });

        holder.tv_reclean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转预约返工单
                Intent intent = new Intent(mContext, ReCleanActivity.class);
                // ReCleanActivity receives the order's pkId as "cleanOrderId", while the detail
                // screen receives the same id as "orderId".
                intent.putExtra("cleanOrderId",mDatas.get(position).getPkId());
                mContext.startActivity(intent);

            }
        });

        holder.tv_see_pj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //去查看评价
                Intent intent = new Intent(mContext, EvaluateCleanOrderActivity.class);
                // The view and give buttons both send commentId as "workId" and differ only in the
                // ischeck extra: true here, false for giving.
                intent.putExtra("workId", mDatas.get(position).getCommentId());
                intent.putExtra("ischeck", true);
                mContext.startActivity(intent);

            }
        });

        holder.tv_give_pj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //去评价
                Intent intent = new Intent(mContext, EvaluateCleanOrderActivity.class);
                intent.putExtra("workId", mDatas.get(position).getCommentId());
                intent.putExtra("ischeck", false);
                mContext.startActivity(intent);

            }
        });

        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转订单详情
                Intent intent = new Intent(mContext, CleaningDeatilActivity.class);
                // A tap on the row outside its buttons opens CleaningDeatilActivity for this
                // order.
                intent.putExtra("orderId",mDatas.get(position).getPkId());
                mContext.startActivity(intent);

            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list gives an empty view.
        return mDatas==null? 0:mDatas.size();
    }

    /**
     * Holds the row's views plus the state colour and icon as they were inflated.
     */
    class FullDelDemoVH extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_state_name;
        TextView tv_address;
        TextView tv_type;
        TextView tv_time;
        ImageView iv_type;
        TextView tv_cancle;
        TextView tv_see_pj;
        TextView tv_reason;
        TextView tv_reclean;
        TextView tv_area;
        TextView tv_give_pj;
        LinearLayout root_view;
        LinearLayout ll_reason;
        ColorStateList defaultStateColors;
        Drawable defaultTypeIcon;

        public FullDelDemoVH(View itemView) {
            super(itemView);
             tv_name=(TextView) itemView.findViewById(R.id.tv_name);
             tv_state_name=(TextView) itemView.findViewById(R.id.tv_state_name);
             tv_address=(TextView) itemView.findViewById(R.id.tv_address);
             tv_type=(TextView) itemView.findViewById(R.id.tv_type);
             tv_time=(TextView) itemView.findViewById(R.id.tv_time);
             tv_reason=(TextView) itemView.findViewById(R.id.tv_reason);
             tv_area=(TextView) itemView.findViewById(R.id.tv_area);
             tv_reclean=(TextView) itemView.findViewById(R.id.tv_reclean);
             tv_cancle=(TextView) itemView.findViewById(R.id.tv_cancle);
             tv_see_pj=(TextView) itemView.findViewById(R.id.tv_see_pj);
             tv_give_pj=(TextView) itemView.findViewById(R.id.tv_give_pj);
             iv_type=(ImageView) itemView.findViewById(R.id.iv_type);
             root_view=(LinearLayout) itemView.findViewById(R.id.root_view);
             ll_reason=(LinearLayout) itemView.findViewById(R.id.ll_reason);
             // These are captured in the constructor, before any bind has recoloured the views, so
             // the default state case can restore a recycled row to its inflated look.
             defaultStateColors=tv_state_name.getTextColors();
             defaultTypeIcon=iv_type.getDrawable();

        }


    }

    public interface OnSwipeListener {
        void onDel(int pos);
        void onTop(int pos);
    }

    /**
     * Replaces the list reference and redraws every row; the rebind also refreshes the positions
     * the listeners captured.
     */
    public void setdata(List<CleanOrderListBean.ItemsBean> mDatas) {
        this.mDatas=mDatas;
        notifyDataSetChanged();

    }


}
