/*
 * Adapts a list of contract records into rows showing the rental period, room name, contract
 * number, a status image and a photo, and opens ContractEvaluateListActivity for the tapped
 * contract. Data comes in through the constructor or setdata, both of which swap the list
 * reference, and getItemCount treats a null list as empty. A listener of MyHouseRoomAdapter's
 * swipe type can be stored and read back through the accessor pair.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.ContractsListPingjiaBean;
import com.bellaren.bellaren.view.activity.ContractEvaluateListActivity;

import java.util.List;

/**
 * 合同评价 items 适配
 */
public class ContractPinjiaAdapter extends RecyclerView.Adapter<ContractPinjiaAdapter.FullDelDemoVH> {
    private Context mContext;
    private LayoutInflater mInfalter;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up only once
     * the adapter is notified.
     */
    private List<ContractsListPingjiaBean.DataBean.ListBean> mDatas;
    private MyHouseRoomAdapter.OnSwipeListener mOnSwipeListener;

    /**
     * Two callbacks, each given a row position.
     */
    public interface OnSwipeListener {

        void onDel(int pos);

        void onTop(int pos);
    }

    public ContractPinjiaAdapter(Context mContext, List<ContractsListPingjiaBean.DataBean.ListBean> Datas) {
        this.mContext = mContext;
        mInfalter = LayoutInflater.from(mContext);
        mDatas = Datas;
    }

    @Override
    public FullDelDemoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FullDelDemoVH(mInfalter.inflate(R.layout.item_contractpinjia, parent, false));

    }

    @Override
    public void onBindViewHolder(FullDelDemoVH holder, final int position) {
        // Start and end values are joined with 至; a null value is written as the text "null" by
        // string concatenation.
        holder.time_tv.setText(mDatas.get(position).getStartRentDate()+"至"+mDatas.get(position).getEndRentDate());
        holder.address_tv.setText(mDatas.get(position).getBedroomName());
        holder.contract_num.setText(mDatas.get(position).getContractNumber());
        // Only the exact string "1" picks the notfinish image; any other value, null included,
        // shows hasfinish.
        if ("1".equals(mDatas.get(position).getRentContractStatus())){
            holder.state_iv.setImageResource(R.mipmap.notfinish);
        }else {
            holder.state_iv.setImageResource(R.mipmap.hasfinish);
        }
        // With an empty or null URL the image is cleared, so a recycled row shows no earlier
        // picture.
        if (!TextUtils.isEmpty(mDatas.get(position).getPictureUrl())){

            Uri uri = Uri.parse(mDatas.get(position).getPictureUrl());
            holder.iv.setImageURI(uri);
        }else {
            holder.iv.setImageURI((Uri) null);
        }
        holder.content_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured when the row was bound, and the list is read
                // again at tap time.
                Intent intent = new Intent(mContext, ContractEvaluateListActivity.class);
                // Appending an empty string turns the id into text, so the extra is always stored
                // as a String under the key contractid.
                intent.putExtra("contractid",mDatas.get(position).getContractId()+"");
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Views are looked up once per inflated row and reused each time the row is rebound.
     */
    class FullDelDemoVH extends RecyclerView.ViewHolder {
        SimpleDraweeView iv;
        ImageView state_iv;
        TextView time_tv,address_tv,contract_num;
        RelativeLayout content_rl;
        Button bt;
        public FullDelDemoVH(View itemView) {
            super(itemView);
            iv= (SimpleDraweeView) itemView.findViewById(R.id.ad_pic);
            state_iv= (ImageView) itemView.findViewById(R.id.state_iv);
            time_tv= (TextView) itemView.findViewById(R.id.time_tv);
            address_tv= (TextView) itemView.findViewById(R.id.address_tv);
            contract_num= (TextView) itemView.findViewById(R.id.contract_num);
            bt= (Button) itemView.findViewById(R.id.bt);
            content_rl= (RelativeLayout) itemView.findViewById(R.id.content_rl);
        }
    }





    public MyHouseRoomAdapter.OnSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    /**
     * Only replaces the stored listener; no row is redrawn.
     */
    public void setOnDelListener(MyHouseRoomAdapter.OnSwipeListener mOnDelListener) {
        this.mOnSwipeListener = mOnDelListener;
    }

    /**
     * 设置数据
     */
    public void setdata(List<ContractsListPingjiaBean.DataBean.ListBean> Datas) {
        // Swaps in the new list and redraws every row; passing null empties the view because
        // getItemCount then returns 0.
        this.mDatas = Datas;
        notifyDataSetChanged();
    }
}
