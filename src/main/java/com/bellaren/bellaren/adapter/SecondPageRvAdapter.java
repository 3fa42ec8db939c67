/*
 * Shows featured rooms as cards with a name, an integer price, a struck-through original price and
 * a rounded image. setData replaces the list and refreshes. A tap on a card passes the image view,
 * plus the room's id, image URL and price as strings, to the OnCellClickListener set through
 * setOnCellClickListener. The tap does nothing when no listener is set.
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
import com.bellaren.bellaren.moudle.bean.JingXuanBean;

import java.util.List;

public class SecondPageRvAdapter extends RecyclerView.Adapter<SecondPageRvAdapter.ViewHolder> {


    private Context context;
    private List<JingXuanBean> jinxuandata;

    public SecondPageRvAdapter(Context context, List<JingXuanBean> jinxuandata) {

        this.context = context;
        this.jinxuandata = jinxuandata;
        notifyDataSetChanged();
    }

    public void setData(List<JingXuanBean> secondJingXuan) {

        this.jinxuandata = secondJingXuan;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_second_page, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.name.setText(jinxuandata.get(position).bedroomNameAbbr);
        // The location view shows the price, truncated by the cast. For example, 2500.5 shows as
        // ¥2500.
        holder.location.setText("¥" + (int) jinxuandata.get(position).realityPrice);
        // setFlags replaces the paint's flags with strike-through alone.
        holder.tv_orignalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Hidden when the original price is null or empty. The text is still set so a recycled
        // card shows no stale value.
        holder.tv_orignalPrice.setVisibility(!TextUtils.isEmpty(jinxuandata.get(position).orignalPrice)?View.VISIBLE:View.GONE);
        holder.tv_orignalPrice.setText("¥" + jinxuandata.get(position).orignalPrice);


        ImageLoader.getInstance().apply(new ImageOptions().setThumbnail(0.1f).setbitmapAngle(4).setPlaceResId(R.mipmap.placeholer_roomdetail)).load(context, jinxuandata.get(position).imgUrl, holder.iv);
        holder.content_ll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (mOnCellClickListener != null) {
                    // The listener is read at click time, so one set after binding still gets
                    // clicks. The price here is concatenated from realityPrice without the int
                    // cast used for display.
                    mOnCellClickListener.onCellClick(holder.iv, jinxuandata.get(position).id + "", jinxuandata.get(position).imgUrl, jinxuandata.get(position).realityPrice + "");
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty.
        return jinxuandata == null ? 0 : jinxuandata.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView name;
        public final RoundedImageView iv;
        public final TextView location;
        public final LinearLayout content_ll;
        public final TextView tv_orignalPrice;

        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            tv_orignalPrice = (TextView) view.findViewById(R.id.tv_orignalPrice);
            content_ll = (LinearLayout) view.findViewById(R.id.content_ll);
            location = (TextView) view.findViewById(R.id.location);
            iv = (RoundedImageView) view.findViewById(R.id.iv);

        }
    }

    /**
     * Stays null until setOnCellClickListener is called, and clicks are ignored until then.
     */
    private OnCellClickListener mOnCellClickListener;

    /**
     * Callback for a card tap. The view passed in is the card's image view.
     */
    public interface OnCellClickListener {
        void onCellClick(View view, String roomid, String imgurl, String price);
    }

    public void setOnCellClickListener(OnCellClickListener onCellClickListener) {
        this.mOnCellClickListener = onCellClickListener;
    }
}
