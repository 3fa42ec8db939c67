/*
 * Shows a grid of picked image Uris, followed by one add tile while the list holds fewer than
 * selectMax images. A tap on the add tile goes to the add listener, and a tap on a delete button
 * goes to the delete listener. Both receive the type string and bigPos exactly as the constructor
 * stored them, so one listener can tell several grids apart. setList swaps in a new list and
 * redraws. setSelectMax does not redraw by itself, so it should run before setList. The item click
 * listener is attached while binding picture tiles, so it must be set before those tiles bind.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bellaren.bellaren.R;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private List<Uri> list = new ArrayList<>();
    /**
     * Upper limit on pictures: once the list holds this many, the add tile is no longer counted or
     * shown.
     */
    private int selectMax = 9;
    /**
     * Only the five-argument constructor sets this, so grids built with the four-argument
     * constructor report 0.
     */
    private int bigPos;
    private Context context;
    /**
     * 删除按钮的点击接口回调监听
     */
    private onDelPicClickListener mOnDelPicClickListener;
    /**
     * 添加按钮的点击接口回调监听
     */
    private onAddPicClickListener mOnAddPicClickListener;

    /**
     * 回调时原样传回的界面标识
     */
    private String type;

    public interface onAddPicClickListener { //添加按钮的点击事件
        void onAddPicClick(String type, int bigPos);
    }

    public interface onDelPicClickListener {
        void onDelPicClick(String type, int position, int bigPos);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mAddPicClickListener, onDelPicClickListener mOnDelPicClickListener, String type) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.type = type;
        this.mOnAddPicClickListener = mAddPicClickListener;
        this.mOnDelPicClickListener = mOnDelPicClickListener;
    }

    public GridImageAdapter(Context context, onAddPicClickListener mAddPicClickListener, onDelPicClickListener mOnDelPicClickListener,
                            String type, int bigPos) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.type = type;
        this.mOnAddPicClickListener = mAddPicClickListener;
        this.mOnDelPicClickListener = mOnDelPicClickListener;
        this.bigPos = bigPos;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<Uri> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra slot is counted for the add tile while below the limit: 3 Uris with a limit of
        // 9 give 4 items, with the add tile at position 3; 9 Uris give 9 items and no add tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot just past the last picture gets the camera (add) type, so at most one add
        // tile exists.
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, viewGroup, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * 创建ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;
        TextView tv_duration;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
            tv_duration = (TextView) view.findViewById(R.id.tv_duration);
        }
    }

    /**
     * 该位置是否为添加按钮（紧跟在已选图片之后）
     */
    private boolean isShowAddItem(int position) {
        // With an empty list, position 0 is the add tile, so a fresh grid shows only the add
        // button.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.addimg_1x);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick(type, bigPos);
                }
            });
            // The add tile has nothing to remove, so its delete button is hidden; INVISIBLE keeps
            // the space it takes in the layout.
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            // Holders are recycled between both tile types, so visibility must be set again here
            // after an add tile hid it.
            viewHolder.ll_del.setVisibility(View.VISIBLE);
            viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    }
                    if (mOnDelPicClickListener != null) {
                        // Passes the position captured when this tile was bound, so callers that
                        // remove an image should hand back a new list via setList to rebind
                        // positions.
                        mOnDelPicClickListener.onDelPicClick(type, position, bigPos);
                    }
                }
            });
            // Glide loads the Uri asynchronously into the tile, tied to the adapter's context.
            Glide.with(context)
                    .load(list.get(position))
                    .into(viewHolder.mImg);
            //itemView 的点击事件
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at click time rather than bind time, so it reflects the current
                        // slot; it is RecyclerView.NO_POSITION (-1) if the item is gone from the
                        // adapter.
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });

            }
        }
    }

    public static interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * Only picture tiles bound after this is set get a click handler; the add tile never does.
     */
    protected OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
