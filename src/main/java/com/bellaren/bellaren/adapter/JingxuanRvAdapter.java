/*
 * Shows a list of featured room items in a RecyclerView, one item_rv_jingxuan card per entry, with
 * title, current price, struck-through original price, address, tags and a rounded cover image.
 * The list is held by reference and swapped wholesale through setData, which rebinds every visible
 * row. Taps on a card go to the single OnCellClickListener registered through
 * setOnCellClickListener. That listener receives the image view and the item's id, image URL and
 * price as strings.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.image.ImageOptions;
import com.calmeto.views.roundedimageview.RoundedImageView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.HomeBean;
import com.bellaren.bellaren.view.customview.LabelsView;

import java.util.List;

public class JingxuanRvAdapter extends RecyclerView.Adapter<JingxuanRvAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied; getItemCount treats null as zero rows, so the adapter can be
     * built before any data arrives.
     */
    private List<HomeBean.RoomFeatureBean.ItemsBean> jinxuandata;

    /**
     * Read when the tap happens, not when the row is bound, so a listener set after binding still
     * receives clicks; while it is null, taps do nothing.
     */
    private OnCellClickListener mOnCellClickListener;


    public JingxuanRvAdapter(Context context, List<HomeBean.RoomFeatureBean.ItemsBean> jinxuandata) {
        this.context = context;
        this.jinxuandata = jinxuandata;
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list and rebinds every visible row; passing null leaves the list showing
     * no rows.
     */
    public void setData(List<HomeBean.RoomFeatureBean.ItemsBean> jinxuandata) {
        this.jinxuandata = jinxuandata;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_rv_jingxuan, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.name.setText(jinxuandata.get(position).getTitle());
        // The price goes into the view named location with a yen sign in front, and the address
        // goes into tv_loc.
        holder.location.setText("¥" + jinxuandata.get(position).getPrice());
        holder.tv_loc.setText(jinxuandata.get(position).getAddress());
        holder.tv_orignalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // An empty or null original price hides the view with GONE, so the "¥" text written on the
        // next line is never shown for such items.
        holder.tv_orignalPrice.setVisibility(TextUtils.isEmpty(jinxuandata.get(position).getOrignalPrice()) ? View.GONE : View.VISIBLE);
        holder.tv_orignalPrice.setText("¥" + jinxuandata.get(position).getOrignalPrice());
        // With tags the label row is filled; without them it is made INVISIBLE rather than GONE,
        // so the card keeps the same height as tagged cards.
        if (jinxuandata.get(position).getTags() != null && jinxuandata.get(position).getTags().size() > 0) {
            holder.labelsView.setVisibility(View.VISIBLE);
            holder.labelsView.setLabelsbyInAdapter(jinxuandata.get(position).getTags());
        } else {
            holder.labelsView.setVisibility(View.INVISIBLE);
        }
        // Loads the cover into iv with a 0.1 thumbnail pass and a corner angle of 4, showing the
        // placeholder until the image arrives.
        ImageLoader.getInstance()
                .apply(new ImageOptions().setThumbnail(0.1f).setbitmapAngle(4).setPlaceResId(R.mipmap.placeholer_roomdetail))
                .load(context, jinxuandata.get(position).getImageUrl(), holder.iv);

        holder.content_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCellClickListener != null) {
                    // position is the value captured when the row was bound; id and price are
                    // turned into strings by concatenating an empty string.
                    mOnCellClickListener.onCellClick(holder.iv, jinxuandata.get(position).getId() + "", jinxuandata.get(position).getImageUrl(),jinxuandata.get(position).getPrice() + "");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return jinxuandata == null ? 0 : jinxuandata.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView tv_orignalPrice;
        public final LinearLayout content_ll;
        public final LabelsView labelsView;
        public final TextView location;
        public final TextView tv_loc;
        public final RoundedImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            tv_orignalPrice = (TextView) itemView.findViewById(R.id.tv_orignalPrice);
            content_ll = (LinearLayout) itemView.findViewById(R.id.content_ll);
            labelsView = (LabelsView) itemView.findViewById(R.id.labels);
            location = (TextView) itemView.findViewById(R.id.location);
            tv_loc = (TextView) itemView.findViewById(R.id.tv_loc);
            iv = (RoundedImageView) itemView.findViewById(R.id.iv);
        }
    }

    //recyclerview条目点击回调接口
    public interface OnCellClickListener {
        void onCellClick(View view, String houseid, String imagurl, String money);
    }

    //提供set方法
    public void setOnCellClickListener(OnCellClickListener onCellClickListener) {
        mOnCellClickListener = onCellClickListener;
    }


}
