/*
 * Binds each activity bean of a room detail to item_see_more: the describe text, an optional title
 * image with a placeholder, and a click that opens WebViewActivity. The room id arrives separately
 * through setRoomid and is read only when a row is clicked. Until it is set, the URL carries
 * roomId=null. setData replaces the list wholesale and refreshes it.
 */
package com.bellaren.bellaren.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.image.ImageOptions;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.RoomDetailBean;
import com.bellaren.bellaren.view.activity.RoomDetailActivity;
import com.bellaren.bellaren.view.oldbase.WebViewActivity;

import java.util.List;

/**
 * 房源详情里的优惠活动：标题图和说明，点击打开活动页（带上房间id）。
 */
public class SeeMoreAdapter extends RecyclerView.Adapter<SeeMoreAdapter.ViewHolder> {

    private List<RoomDetailBean.ActivityBean> activities;
    private RoomDetailActivity context;
    /**
     * Read when a row is clicked, not when it is bound, so a later setRoomid also applies to rows
     * already on screen.
     */
    private String roomid;

    public SeeMoreAdapter(List<RoomDetailBean.ActivityBean> activities, RoomDetailActivity context) {
        this.activities = activities;
        this.context = context;
    }

    public void setData(List<RoomDetailBean.ActivityBean> activities) {
        this.activities = activities;
        notifyDataSetChanged();
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_see_more, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RoomDetailBean.ActivityBean activity = activities.get(position);
        holder.describe.setText(activity.describe);
        // Rows without a title URL hide the image view entirely, so no placeholder appears for
        // them.
        holder.title.setVisibility(TextUtils.isEmpty(activity.titleUrl) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(activity.titleUrl)) {
            ImageLoader.getInstance().apply(new ImageOptions().setPlaceResId(R.mipmap.placeholer_wuhan)).load(context, activity.titleUrl, holder.title);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a row with no showUrl is ignored.
                if (TextUtils.isEmpty(activity.showUrl)) {
                    return;
                }
                Intent intent = new Intent(context, WebViewActivity.class);
                // The room id is joined with & if the URL already has a query and with ?
                // otherwise. For example, a/b?x=1 with roomid 42 becomes a/b?x=1&roomId=42, and
                // a/b becomes a/b?roomId=42.
                intent.putExtra("url", activity.showUrl + (activity.showUrl.contains("?") ? "&" : "?") + "roomId=" + roomid);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return activities == null ? 0 : activities.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView title;
        TextView describe;

        ViewHolder(View itemView) {
            super(itemView);
            title = (ImageView) itemView.findViewById(R.id.title_iv);
            describe = (TextView) itemView.findViewById(R.id.describe_tv);
        }
    }
}
