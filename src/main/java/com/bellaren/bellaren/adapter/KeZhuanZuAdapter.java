/*
 * Lists sublet rooms, each with a renter's review: renter avatar and name, room photo, house and
 * room name, formatted price, up to two evaluation labels, review text and a five-star score. The
 * list is held by reference and replaced through setData. MyViewHolder caches no views, so every
 * bind looks each child up again with findViewById. A tap on a card opens RoomDetailActivity for
 * that room, then records a click event through MyApplication with the room id and its price as
 * JSON.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.calmeto.views.roundedimageview.RoundedImageView;
import com.google.gson.Gson;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.moudle.bean.KeZhuanZuBean;
import com.bellaren.bellaren.view.activity.RoomDetailActivity;

import java.util.HashMap;
import java.util.List;

public class KeZhuanZuAdapter extends RecyclerView.Adapter<KeZhuanZuAdapter.MyViewHolder> {

    private Context context;
    /**
     * Holds the row data by reference; null yields zero rows.
     */
    private List<KeZhuanZuBean> activity;

    public KeZhuanZuAdapter(Context context, List<KeZhuanZuBean> activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * Swaps in a new list and rebinds every visible row.
     */
    public void setData(List<KeZhuanZuBean> data) {
        activity = data;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_kezhjuanzu_rv, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(inflate);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // All sixteen child views are found again on every bind because MyViewHolder keeps no
        // references to them.
        RoundedImageView zuke_touxiang_iv = ((RoundedImageView) holder.itemView.findViewById(R.id.zuke_touxiang_iv));
        TextView zuke_name_tv = ((TextView) holder.itemView.findViewById(R.id.zuke_name_tv));
        TextView tag1 = ((TextView) holder.itemView.findViewById(R.id.tag1));
        TextView tag2 = ((TextView) holder.itemView.findViewById(R.id.tag2));
        TextView detail_tv = ((TextView) holder.itemView.findViewById(R.id.detail_tv));
        ImageView star1 = ((ImageView) holder.itemView.findViewById(R.id.star1));
        ImageView star2 = ((ImageView) holder.itemView.findViewById(R.id.star2));
        ImageView star3 = ((ImageView) holder.itemView.findViewById(R.id.star3));
        ImageView star4 = ((ImageView) holder.itemView.findViewById(R.id.star4));
        ImageView star5 = ((ImageView) holder.itemView.findViewById(R.id.star5));
        ImageView iv = ((ImageView) holder.itemView.findViewById(R.id.iv));
        final TextView room_name = ((TextView) holder.itemView.findViewById(R.id.room_name));
        TextView room_price = ((TextView) holder.itemView.findViewById(R.id.room_price));
        LinearLayout content_ll = ((LinearLayout) holder.itemView.findViewById(R.id.content_ll));
        LinearLayout tag1_ll = ((LinearLayout) holder.itemView.findViewById(R.id.tag1_ll));
        LinearLayout tag2_ll = ((LinearLayout) holder.itemView.findViewById(R.id.tag2_ll));


        //房源
        content_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // renterName and evaluateContent are set as given; a null value leaves the text view
        // empty.
        zuke_name_tv.setText(activity.get(position).renterName);
        // The room title joins house name and room name with a hyphen, so "Block A" and "301" give
        // "Block A-301".
        room_name.setText(activity.get(position).houseName+ "-"+activity.get(position).roomName);
        String roomPrice = activity.get(position).roomPrice;
        if (!TextUtils.isEmpty(roomPrice)) {
            // Only a trailing ".00" or ".0" is stripped, so "1500.00" becomes "1500" and "99.05"
            // stays as it is.
            roomPrice = roomPrice.replaceAll("\\.00$", "");
            roomPrice = roomPrice.replaceAll("\\.0$", "");
            room_price.setText("￥" + roomPrice+"元");
        } else {
            // An empty or null price is shown as ￥0元 rather than left blank.
            room_price.setText("￥" + 0+"元");
        }
        // Only the first picture is shown. With no pictures the image is cleared, so a recycled
        // row does not keep the previous room's photo.
        if (activity.get(position).pictureList != null && activity.get(position).pictureList.size() > 0) {
            ImageLoader.getInstance().apply(new ImageOptions().setThumbnail(0.1f)).load(context, activity.get(position).pictureList.get(0), iv);
        } else {
            iv.setImageDrawable(null);
        }
        // Same clearing rule for the avatar: an empty URL removes any image left over from a
        // recycled row.
        if (!TextUtils.isEmpty(activity.get(position).renterImgUrl)) {
            ImageLoader.getInstance().apply(new ImageOptions().setThumbnail(0.1f)).load(context, activity.get(position).renterImgUrl, zuke_touxiang_iv);
        } else {
            zuke_touxiang_iv.setImageDrawable(null);
        }
        List<String> evaluateLabels = activity.get(position).evaluateLabels;
        // At most two labels are shown. One label fills tag1 and hides tag2; two or more fill both
        // and ignore the rest, so ["quiet", "clean", "tidy"] shows quiet and clean. INVISIBLE
        // rather than GONE keeps the slots' space in the layout.
        if (evaluateLabels != null && evaluateLabels.size() > 0) {
            tag1_ll.setVisibility(View.VISIBLE);
            if (evaluateLabels.size() == 1) {
                tag2_ll.setVisibility(View.INVISIBLE);
                tag1.setText(evaluateLabels.get(0));
            } else {
                tag2_ll.setVisibility(View.VISIBLE);
                tag1.setText(evaluateLabels.get(0));
                tag2.setText(evaluateLabels.get(1));
            }


        } else {
            tag1_ll.setVisibility(View.INVISIBLE);
            tag2_ll.setVisibility(View.INVISIBLE);
        }
        //评价内容
        detail_tv.setText(activity.get(position).evaluateContent);
        //评价星级
        switch (activity.get(position).evaluateScore) {
            // A score from 1 to 5 fills that many stars and empties the rest. Any other score
            // empties all five stars.
            case 1:
                star1.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                star2.setImageResource(R.mipmap.icon_kezhuanzu_star);
                star3.setImageResource(R.mipmap.icon_kezhuanzu_star);
                star4.setImageResource(R.mipmap.icon_kezhuanzu_star);
                star5.setImageResource(R.mipmap.icon_kezhuanzu_star);
                break;
            case 2:
                star1.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                star2.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                star3.setImageResource(R.mipmap.icon_kezhuanzu_star);
                star4.setImageResource(R.mipmap.icon_kezhuanzu_star);
                star5.setImageResource(R.mipmap.icon_kezhuanzu_star);
                break;
            case 3:
                star1.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                star2.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                star3.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                star4.setImageResource(R.mipmap.icon_kezhuanzu_star);
                star5.setImageResource(R.mipmap.icon_kezhuanzu_star);
                break;
            case 4:
                star1.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                star2.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                star3.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                star4.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                star5.setImageResource(R.mipmap.icon_kezhuanzu_star);
                break;
            case 5:
                star1.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                star2.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                star3.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                star4.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                star5.setImageResource(R.mipmap.icon_kezhuanzu_starselected);
                break;
            default:
                star1.setImageResource(R.mipmap.icon_kezhuanzu_star);
                star2.setImageResource(R.mipmap.icon_kezhuanzu_star);
                star3.setImageResource(R.mipmap.icon_kezhuanzu_star);
                star4.setImageResource(R.mipmap.icon_kezhuanzu_star);
                star5.setImageResource(R.mipmap.icon_kezhuanzu_star);
                break;
        }
        // Replaces the earlier listener on content_ll, so this is the one that runs; the room id
        // goes to RoomDetailActivity under the extra key "roomId".
        content_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent  = new Intent(context, RoomDetailActivity.class);
                intent.putExtra("roomId",activity.get(position).id);
                context.startActivity(intent);
                //收集点击事件
                HashMap<String, Object> objectObjectHashMap = new HashMap<>();
                // The event payload holds the raw roomPrice under "price", not the display form,
                // so "1500.00" is sent as "1500.00" even though the row shows 1500.
                objectObjectHashMap.put("price",activity.get(position).roomPrice);

                // context is cast to BaseActivity, so the adapter must be built with a
                // BaseActivity context or the tap throws ClassCastException; the room id is passed
                // with the CHOOSE_SUBLET_ROOM_COUNT event type.
                MyApplication.getInstance().collData((BaseActivity) context, BupEnum.CHOOSE_SUBLET_ROOM_COUNT, activity.get(position).id, new Gson().toJson(objectObjectHashMap));
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no row is bound against a missing list.
        return activity == null ? 0 : activity.size();
    }

    /**
     * Holds only the item view; children are looked up in onBindViewHolder instead.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }


}
