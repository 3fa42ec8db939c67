/*
 * Lists rooms from the home data, one row each, showing a combined type and premise name, a price
 * and an image loaded through ImageLoader. A tap on a row sends that room's id to the optional
 * OnCellClickListener. setData replaces the list and redraws, and a null list shows no rows.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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

import java.util.List;

public class HomeAgencyRvAdapter extends RecyclerView.Adapter<HomeAgencyRvAdapter.ViewHolder> {

    private Context context;
    /**
     * May be null; getItemCount reports 0 in that case, so nothing is bound.
     */
    private List<HomeBean.AgentRoomInfoBean.RoomBean> rooms;//数据源

    private OnCellClickListener mOnCellClickListener;

    public interface OnCellClickListener {
        void onCellClick(int id);
    }

    public void setOnCellClickListener(OnCellClickListener onCellClickListener) {
        mOnCellClickListener = onCellClickListener;
    }

    public HomeAgencyRvAdapter(Context context, List<HomeBean.AgentRoomInfoBean.RoomBean> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    public void setData(List<HomeBean.AgentRoomInfoBean.RoomBean> rooms) {
        this.rooms = rooms;
        this.notifyDataSetChanged();
    }

    @Override
    public HomeAgencyRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.activity_agency_rv_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Joins the two names with a middle dot, e.g. agentTypeName "A" and premiseName "B" show
        // as "A·B".
        holder.tv_name.setText(rooms.get(position).agentTypeName + "·" + rooms.get(position).premiseName);
        holder.tv_price.setText("¥" + rooms.get(position).price);
        // Options set a thumbnail value of 0.1, a corner value of 4 and a placeholder resource
        // before loading imageUrl into the rounded view.
        ImageLoader.getInstance().apply(new ImageOptions().setThumbnail(0.1f)
                .setbitmapAngle(4).setPlaceResId(R.mipmap.placeholer_roomdetail)).load(context, rooms.get(position).imageUrl, holder.tv_imageView);
        holder.content_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCellClickListener != null) {
                    // The position is fixed at bind time, but the id is read from the current list
                    // when the tap happens; nothing is sent if no listener was set.
                    mOnCellClickListener.onCellClick(rooms.get(position).id);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return rooms == null ? 0 : rooms.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView tv_name;
        public final TextView tv_price;
        public final RoundedImageView tv_imageView;
        public final LinearLayout content_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_imageView = (RoundedImageView) itemView.findViewById(R.id.tv_imageView);
            content_ll = (LinearLayout) itemView.findViewById(R.id.content_ll);
        }
    }
}
