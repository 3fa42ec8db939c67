/*
 * Lists rooms in a RecyclerView, showing each one's bedroom name, price and rounded picture, and
 * on tap opens RoomDetailActivity and records a click statistic. The adapter holds the caller's
 * list by reference; setData swaps in another list and redraws every row. A null list is shown as
 * empty.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.base.BaseActivity;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.image.ImageOptions;
import com.calmeto.views.roundedimageview.RoundedImageView;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.moudle.bean.AloneBean;
import com.bellaren.bellaren.presenter.HomePresenter;
import com.bellaren.bellaren.view.activity.RoomDetailActivity;

import java.util.List;

public class AloneRoomRvAdapter extends RecyclerView.Adapter<AloneRoomRvAdapter.ViewHolder> {



    private Context context;
    /**
     * Row source; it may be null, which getItemCount reports as zero rows.
     */
    private List<AloneBean.ListBean> jinxuandata;

    private HomePresenter presenter;
    public AloneRoomRvAdapter(Context context, List<AloneBean.ListBean> data) {
        this.context = context;
        this.jinxuandata = data;
        notifyDataSetChanged();
    }

    public AloneRoomRvAdapter(Context context, List<AloneBean.ListBean> data,HomePresenter presenter) {
        this.context = context;
        this.jinxuandata = data;
        this.presenter=presenter;
        notifyDataSetChanged();
    }

    public void setData(List<AloneBean.ListBean> mDatas) {
        this.jinxuandata = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_second_page, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText(jinxuandata.get(position).bedroomName);

        // The price shows realityPrice as is, prefixed with a yen sign.
        holder.location.setText("¥"+jinxuandata.get(position).realityPrice);

        ImageLoader.getInstance().apply(new ImageOptions()
                .setThumbnail(0.1F)
                .setbitmapAngle(4)).load(context, jinxuandata.get(position).imgUrl, holder.iv);

        // The listener captures the bound position and reads jinxuandata only at click time, so it
        // uses whichever list is current then.
        holder.content_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The room id travels to the detail screen under the "roomid" extra.
                Intent intent = new Intent(context, RoomDetailActivity.class);
                intent.putExtra("roomid",jinxuandata.get(position).id);
                context.startActivity(intent);
                // The context is cast to BaseActivity here, so the adapter must be built with a
                // BaseActivity or the click throws ClassCastException; the id is passed as a
                // string with an empty last argument.
                MyApplication.getInstance().collData((BaseActivity) context, BupEnum.INDEX_DJ_COUNT, jinxuandata.get(position).id+"","");

            }
        });
    }

    @Override
    public int getItemCount() {
        return jinxuandata == null ? 0 : jinxuandata.size();
    }


    /**
     * Holds the four views looked up once per inflated row, so binding needs no repeated
     * findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final LinearLayout content_ll ;
        public final TextView location ;
        public final RoundedImageView iv ;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView)itemView.findViewById(R.id.name);
            content_ll = (LinearLayout)itemView.findViewById(R.id.content_ll);
            location = (TextView)itemView.findViewById(R.id.location);
            iv = (RoundedImageView)itemView.findViewById(R.id.iv);
        }
    }
}
