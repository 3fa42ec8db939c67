/*
 * Shows one item_img_list cell per URL string and loads each with Glide through the constructor's
 * context. setData swaps the whole list and calls notifyDataSetChanged, so every cell rebinds. A
 * null list gives zero cells.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bellaren.bellaren.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Horizontal strip of a work order's photos, one image per url.
 */
public class ImgListAdapter extends RecyclerView.Adapter<ImgListAdapter.ViewHolder> {

    private List<String> list;
    private Context context;

    public ImgListAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * The new list replaces the old one rather than merging with it; passing null empties the
     * strip.
     */
    public void setData(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(context).load(list.get(position)).into(holder.iv_pic);
    }

    @Override
    public int getItemCount() {
        // Null is treated as empty, so the adapter can exist before any URLs are known.
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the ImageView lookup so that binding does not search the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iv_pic;

        ViewHolder(View itemView) {
            super(itemView);
            iv_pic = (ImageView) itemView.findViewById(R.id.iv_pic);
        }
    }
}
