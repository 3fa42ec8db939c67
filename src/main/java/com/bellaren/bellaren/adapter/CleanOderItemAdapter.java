/*
 * Gives a RecyclerView one item_img_list cell per image bean and loads each bean's URL through
 * Glide, using the context passed at construction. A null list gives zero cells. The list is held
 * by reference, so changes to it appear only after the owner notifies the adapter.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.CleanOrderDetail;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Horizontal strip of one cleaning item's photos, nested in each CleanOrderDetailAdapter row.
 */
public class CleanOderItemAdapter extends RecyclerView.Adapter<CleanOderItemAdapter.ViewHolder> {

    private List<CleanOrderDetail.PurifyInfoVoBean.ImgsBeanX.ImgsBean> list;
    private Context context;

    public CleanOderItemAdapter(List<CleanOrderDetail.PurifyInfoVoBean.ImgsBeanX.ImgsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Uses the constructor's context for Glide, not the cell's context.
        Glide.with(context).load(list.get(position).getUrl()).into(holder.iv_pic);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before the data
        // arrives.
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the single ImageView lookup so that binding does not search the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iv_pic;

        ViewHolder(View itemView) {
            super(itemView);
            iv_pic = (ImageView) itemView.findViewById(R.id.iv_pic);
        }
    }
}
