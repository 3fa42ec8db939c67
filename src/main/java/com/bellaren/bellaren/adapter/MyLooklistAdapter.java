/*
 * Lists viewing appointments from LookListBean.ListBean. Each row shows the house picture,
 * address, price, housekeeper name and avatar, the appointment time and feature labels. Depending
 * on the appraise flag, a row shows a button to give an evaluation or one to view it, and both
 * open EvaluateDaiKanActivity. Every holder that gets bound is kept in the public
 * myViewHolderList, and each holder remembers the last position it was bound to.
 */
package com.bellaren.bellaren.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.image.ImageOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.LookListBean;
import com.bellaren.bellaren.util.TimeUtils;
import com.bellaren.bellaren.view.activity.EvaluateDaiKanActivity;
import com.bellaren.bellaren.view.customview.LabelsView;

import java.util.ArrayList;
import java.util.List;

public class MyLooklistAdapter extends RecyclerView.Adapter<MyLooklistAdapter.ViewHolder> {

    public static final int REQUECT_CODE_SDCARD = 10;
    /**
     * The constructor stores the context; the Activity argument is not kept.
     */
    private Context mContext;
    private LayoutInflater mInfalter;
    /**
     * Held by reference; null means zero rows.
     */
    private List<LookListBean.ListBean> list;

    /**
     * Each holder appears at most once, so the list grows with the number of holders created, not
     * the number of items.
     */
    public List<ViewHolder> myViewHolderList = new ArrayList<>();
    protected boolean isScrolling = false;

    public MyLooklistAdapter(Context context, List<LookListBean.ListBean> mDatas, Activity activity) {
        this.mContext = context;
        this.mInfalter = LayoutInflater.from(mContext);
        this.list=mDatas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context rather than the cached mInfalter.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.look_list_iteam, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }


    /**
     * Caches the row's views; the position field records the item it last showed.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView mImageView;
        public final TextView name;
        public final TextView location;
        public final TextView price;
        public final LinearLayout equip_ll;
        public final LinearLayout count_down_ll;
        public final TextView tvWait;
        public final ImageView ivWait;
        public final ImageView iv_type;
        public final LabelsView labels;
        public final SimpleDraweeView touxiang;
        public final TextView tvYuekanTime;
        public final TextView fangName;
        public final ImageView ivAd;
        public final TextView lianxiGuanjia;
        public final TextView seePinjia;
        public final TextView tv_qiehuan;
        public final TextView givePinjia;
        public final LinearLayout fangll;
        private int position;

        /**
         * Called first in onBindViewHolder, so it always holds the latest bound position.
         */
        private void setDataPosition(int position){
            this.position=position;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            // mImageView and touxiang look up the same id, so both refer to one view.
            mImageView = (ImageView) itemView.findViewById(R.id.touxiang_iv);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            location = (TextView) itemView.findViewById(R.id.location_tv);
            price = (TextView) itemView.findViewById(R.id.price_tv);

            equip_ll = (LinearLayout) itemView.findViewById(R.id.equip_ll);
            count_down_ll = (LinearLayout) itemView.findViewById(R.id.count_down_ll);
            tvWait = (TextView) itemView.findViewById(R.id.tv_wait);
            ivWait = (ImageView) itemView.findViewById(R.id.iv_wait);
            iv_type = (ImageView) itemView.findViewById(R.id.iv_type);
            labels = (LabelsView) itemView.findViewById(R.id.labels);
            touxiang = (SimpleDraweeView) itemView.findViewById(R.id.touxiang_iv);
            tvYuekanTime = (TextView) itemView.findViewById(R.id.tv_yuekan_time);
            fangName = (TextView) itemView.findViewById(R.id.name_tv);
            ivAd = (ImageView) itemView.findViewById(R.id.ad_pic);
            lianxiGuanjia = (TextView) itemView.findViewById(R.id.contec_guanjia);
            seePinjia = (TextView) itemView.findViewById(R.id.tv_see_pj);
            tv_qiehuan = (TextView) itemView.findViewById(R.id.tv_qiehuan);
            givePinjia = (TextView) itemView.findViewById(R.id.tv_give_pj);
            fangll = (LinearLayout) itemView.findViewById(R.id.fang_ll);

        }


    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Updates the holder's position before anything else reads it.
        holder.setDataPosition(position);
        // contains stops a rebound holder from being added twice.
        if(!myViewHolderList.contains(holder)){
            myViewHolderList.add(holder);
        }

        // Rebuilt on each bind in a fixed order. For example, balcony "1" with orientation "2"
        // gives [阳台, 朝南].
        List<String> equipment = new ArrayList<>();
        if (list.get(position).getHasBalcony() != null && "1".equals(list.get(position).getHasBalcony())) {
            equipment.add("阳台");
        }
        if (list.get(position).getHasBayWindow() != null && "1".equals(list.get(position).getHasBayWindow())) {
            equipment.add("飘窗");
        }
        if (list.get(position).getHasToilet() != null && "1".equals(list.get(position).getHasToilet())) {
            equipment.add("独卫");
        }
        if (list.get(position).getOrientation() != null && "2".equals(list.get(position).getOrientation())) {
            equipment.add("朝南");
        }

        // The URL is passed as is, with ic_default as the placeholder.
        ImageLoader.getInstance().apply(new ImageOptions()
                .setPlaceResId(R.mipmap.ic_default))
                .load(mContext, list.get(position).getPictureUrl(), holder.ivAd);
        // Blank text for a null address, so a recycled row does not keep an earlier address.
        if (list.get(position).getHouseAddress() != null) {
            holder.location.setText(list.get(position).getHouseAddress());
        } else {
            holder.location.setText("");
        }
        // A null URI clears the avatar on a recycled row; the cast selects the String overload.
        if (list.get(position).getProfilePic() != null) {
            holder.touxiang.setImageURI(list.get(position).getProfilePic());
        } else {
            holder.touxiang.setImageURI((String) null);
        }
        //约看时间
        long lookTime = list.get(position).getLookTime();
        String sTime = TimeUtils.stampToDateMin(lookTime);
        holder.tvYuekanTime.setText(sTime);
        holder.labels.setLabelsbyInAdapter(equipment);
        holder.name.setText(list.get(position).getHouseKeeperName());
        holder.fangName.setText(list.get(position).getHouseName());
        // Sets the address again when it is non-empty; the null branch above already handles the
        // other case.
        if (!TextUtils.isEmpty(list.get(position).getHouseAddress())) {
            holder.location.setText(list.get(position).getHouseAddress());
        }
        // String concatenation adds the yuan sign in front of the price value.
        holder.price.setText("￥" + list.get(position).getRealityPrice());
        String appraiseFlag = list.get(position).getAppraiseFlag();
        // "1" shows the give button and hides the view button; any other value, including null,
        // does the reverse.
        if ("1".equals(appraiseFlag)) {
            holder.seePinjia.setVisibility(View.GONE);
            holder.givePinjia.setVisibility(View.VISIBLE);
        } else {
            holder.seePinjia.setVisibility(View.VISIBLE);
            holder.givePinjia.setVisibility(View.GONE);
        }
        // Opens the evaluation screen for this appointment's id, with evaluateType "7".
        holder.givePinjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, EvaluateDaiKanActivity.class);
                intent.putExtra("bespeakId", list.get(position).getId());
                intent.putExtra("evaluateType", "7");
                mContext.startActivity(intent);
            }
        });

        // Same as the give button, plus ischeck true for the view mode.
        holder.seePinjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, EvaluateDaiKanActivity.class);
                intent.putExtra("bespeakId", list.get(position).getId());
                intent.putExtra("ischeck",true);
                intent.putExtra("evaluateType", "7");
                mContext.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        // Zero rows for a null list.
        return list == null ? 0 : list.size();
    }

    //刷新数据
    public void setData(List<LookListBean.ListBean> datas) {
        // Replaces the reference and redraws every row; myViewHolderList is not cleared.
        this.list = datas;
        notifyDataSetChanged();
    }
}
