/*
 * Lists groups of cleaning-order images: each row shows a group's type as its title with a
 * horizontal list of that group's images beneath it, in a nested RecyclerView. The outer adapter
 * owns the group list, and each bind hands one group's image list to a new CleanOderItemAdapter.
 * setData replaces the groups and rebinds every row.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.CleanOrderDetail;

import java.util.List;

public class CleanOrderDetailAdapter extends RecyclerView.Adapter<CleanOrderDetailAdapter.ViewHolder> {

    private List<CleanOrderDetail.PurifyInfoVoBean.ImgsBeanX> list;

    private Context context;

    public CleanOrderDetailAdapter(List<CleanOrderDetail.PurifyInfoVoBean.ImgsBeanX> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cleanorder_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding is delegated to the holder, which reads the outer list and context directly.
        holder.setData(position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;
        public final RecyclerView recycleview;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.title);
            recycleview = (RecyclerView) itemView.findViewById(R.id.recycle_after);
        }

        void setData(int position) {
            textView.setText(list.get(position).getType());
            List<CleanOrderDetail.PurifyInfoVoBean.ImgsBeanX.ImgsBean> imgsBeen = list.get(position).getImgs();
            // The layout manager and inner adapter are set anew on each bind, so a recycled row
            // never shows the previous group's images.
            recycleview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // Keeps the inner horizontal list from taking part in nested scrolling with the outer
            // list.
            recycleview.setNestedScrollingEnabled(false);
            CleanOderItemAdapter cleanOderItemAdapter = new CleanOderItemAdapter(imgsBeen, context);
            recycleview.setAdapter(cleanOderItemAdapter);

        }
    }

    public void setData(List<CleanOrderDetail.PurifyInfoVoBean.ImgsBeanX> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
