/*
 * Shows a list of recommended rooms. Tapping a room records an analytics event and opens that
 * room's detail screen. Rows are filled from the list given to the constructor or `setData`. The
 * list may be null, which shows nothing, and a null element leaves its row's views as they were.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.base.BaseActivity;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.image.ImageOptions;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.moudle.bean.RoomDetailBean;
import com.bellaren.bellaren.view.activity.RoomDetailActivity;
import com.bellaren.bellaren.view.customview.LabelsView;

import java.util.List;

public class RecomandRoomRvAdapter extends RecyclerView.Adapter<RecomandRoomRvAdapter.ViewHolder> {


    /**
     * Held by reference, not copied.
     */
    private List<RoomDetailBean.recommendRoomBean> recommendRoom;
    private Context context;



    public RecomandRoomRvAdapter(Context context, List<RoomDetailBean.recommendRoomBean> recommendRoom) {

        this.context = context;
        this.recommendRoom = recommendRoom;
        // Called before any RecyclerView is attached, so it has no rows to refresh yet.
        notifyDataSetChanged();

    }



    public void setData(List<RoomDetailBean.recommendRoomBean> recommendRoom) {
        this.recommendRoom = recommendRoom;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_rv_recomand, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // A null entry skips all binding, so a recycled holder keeps the previous row's text,
        // image and click listener.
        if (recommendRoom.get(position) != null) {
            holder.content_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context is cast to `BaseActivity`, so a tap throws `ClassCastException`
                    // unless the adapter was built with such an activity.
                    MyApplication.getInstance().collData((BaseActivity) context, BupEnum.DETAIL_RECOOMEND_ROOM_COUNT, recommendRoom.get(position).id+"", "");

                    Intent intent = new Intent(context, RoomDetailActivity.class);
                    intent.putExtra("roomId", recommendRoom.get(position).id);
                    // The room detail screen is always started with flag 1 from here, alongside
                    // the room id.
                    intent.putExtra("flag", 1);
                    context.startActivity(intent);
                }
            });
            holder.name_tv.setText(recommendRoom.get(position).houseName + recommendRoom.get(position).roomName);
            holder.location_tv.setText(recommendRoom.get(position).premiseAddress);

            //原价
            holder.tv_orignalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
            // The original price is hidden when empty but its text is still set. A null price
            // would read "¥null" if the view were shown.
            holder.tv_orignalPrice.setVisibility(TextUtils.isEmpty(recommendRoom.get(position).orignalPrice) ? View.GONE : View.VISIBLE);
            holder.tv_orignalPrice.setText("¥"+recommendRoom.get(position).orignalPrice);

            // `shortFlag` "0" means a monthly rent, shown as is. Any other value shows a daily
            // price as the rent divided by 30, so 3000 displays as "￥100元" "/天".
            if ("0".equals(recommendRoom.get(position).shortFlag)) {
                holder.price.setText("￥" + recommendRoom.get(position).realityPrice + "元");
                holder.danwei_tv.setText("/月");
            } else {
                holder.price.setText("￥" + recommendRoom.get(position).realityPrice /30 + "元");
                holder.danwei_tv.setText("/天");
            }

            // No picture means no load call, so a recycled holder keeps the previous row's image.
            if (recommendRoom.get(position).pictureUrls != null && recommendRoom.get(position).pictureUrls.size()>0&& recommendRoom.size()>0)
                ImageLoader.getInstance().apply(new ImageOptions().setPlaceResId(R.mipmap.placeholer_wuhan)).load(context, recommendRoom.get(position).pictureUrls.get(0), holder.iv);

            holder.labels.setLabelsbyInAdapter(recommendRoom.get(position).roomFeature);
        }
    }

    @Override
    public int getItemCount() {
        if (recommendRoom == null) {
            return 0;
        } else {
            return recommendRoom.size();
        }
    }

    /**
     * Holds the views of one `item_rv_recomand` row, looked up once when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView name_tv;
        public final TextView price;
        public final TextView danwei_tv;
        public final TextView tv_orignalPrice;
        public final TextView location_tv;
        public final ImageView iv;
        public final LinearLayout content_ll;
        public final LabelsView labels;


        public ViewHolder(View itemView) {

            super(itemView);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            tv_orignalPrice = (TextView) itemView.findViewById(R.id.tv_orignalPrice);
            price = (TextView) itemView.findViewById(R.id.price_tv);
            location_tv = (TextView) itemView.findViewById(R.id.location_tv);
            danwei_tv = (TextView) itemView.findViewById(R.id.danwei_tv);
            iv = (ImageView) itemView.findViewById(R.id.ad_pic);
            content_ll = (LinearLayout) itemView.findViewById(R.id.content_ll);
            labels = (LabelsView) itemView.findViewById(R.id.labels);
        }
    }
}
