/*
 * Binds housing listings to fang_rv_item cards. Each bind fills the picture, a name built from the
 * alone and status flags, a location line, the monthly price, feature labels and several
 * flag-driven badges. Because holders are recycled, every optional view is set to visible or gone
 * on each bind. Tapping a card logs a room event chosen by islover, with the room id and a JSON
 * price, then opens RoomDetailActivity for that room. Bound holders are also collected in a public
 * list that code outside the adapter can read.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.base.BaseActivity;
import com.calmeto.common.AppManager;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.image.ImageOptions;
import com.google.gson.Gson;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.moudle.bean.QueryHousePriceListBean;
import com.bellaren.bellaren.view.activity.RoomDetailActivity;
import com.bellaren.bellaren.view.customview.LabelsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MapListAdapter extends RecyclerView.Adapter<MapListAdapter.ViewHolder> {
    private List<QueryHousePriceListBean.ListBean> list;
    private Context context;
    private int islover;

    /**
     * Holds each distinct ViewHolder that has been bound. Since RecyclerView reuses a pool of
     * holders, its size follows the number of holders created, not the number of items.
     */
    public List<ViewHolder> myViewHolderList = new ArrayList<ViewHolder>();

    public MapListAdapter(List<QueryHousePriceListBean.ListBean> list, Context context ) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.fang_rv_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Stores the bound position on the holder itself, so the holder records which list index
        // it last showed.
        holder.setDataPosition(position);
        // The contains check keeps a rebound holder from being added a second time.
        if (!myViewHolderList.contains(holder)) {
            myViewHolderList.add(holder);
        }
        String aloneFlag = list.get(position).getAloneFlag();
        String bedroomNameAbbrNew = list.get(position).getBedroomNameAbbr();

        ArrayList<String> equipment = list.get(position).getRoomFeature();
        ImageLoader.getInstance()
                .apply(new ImageOptions().setPlaceResId(R.mipmap.placeholer_roomlist).setThumbnail(0.1f))
                .load(context, list.get(position).getImgUrl(), holder.mImageView);
        // The image url doubles as the shared-element transition name, so a destination view given
        // the same name can animate from this picture.
        ViewCompat.setTransitionName(holder.mImageView, list.get(position).getImgUrl());
        // A null or empty feature list hides the labels view. Otherwise the labels are set and the
        // view is shown again, undoing a GONE left by an earlier item in the same holder.
        if (equipment != null && equipment.size() > 0) {
            holder.labelsView.setLabelsbyInAdapter(equipment);
            holder.labelsView.setVisibility(View.VISIBLE);
        } else {
            holder.labelsView.setVisibility(View.GONE);
        }


        // With aloneFlag "1" and abbreviation "2B", the name becomes "一人住·2B". Any other flag,
        // including null, leaves the abbreviation unchanged.
        if ("1".equals(aloneFlag)) {
            bedroomNameAbbrNew = "一人住·" + bedroomNameAbbrNew;
            holder.name.setText(bedroomNameAbbrNew);
        } else {
            holder.name.setText(bedroomNameAbbrNew);
        }

        // Room status "2" rebuilds the name from the raw abbreviation, so it replaces the alone
        // prefix: aloneFlag "1", status "2" and "2B" show "转·2B", not both prefixes. Any other
        // status keeps the name from the step above.
        if ("2".equals(list.get(position).getRoomStatus())) {
            bedroomNameAbbrNew = "转·" + list.get(position).getBedroomNameAbbr();
            holder.name.setText(bedroomNameAbbrNew);
        } else {
            holder.name.setText(bedroomNameAbbrNew);
        }


        // A non-empty traffic distance takes priority; otherwise the premise address is shown in
        // the same view.
        if (!TextUtils.isEmpty(list.get(position).getTrafficDistance())) {
            holder.location.setText(list.get(position).getTrafficDistance());
        } else {
            holder.location.setText(list.get(position).getPremiseAddress());
        }


        // The strike-through flag is set on the original-price view on every bind, whether or not
        // that view ends up shown.
        holder.tv_orignal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        String huodongjiage = "";
        if (!TextUtils.isEmpty(huodongjiage)) {
            holder.tv_orignal.setVisibility(View.VISIBLE);
            holder.tv_orignal.setText("¥" + huodongjiage);
        } else {
            holder.tv_orignal.setVisibility(View.GONE);
        }


        holder.duanzu_tag.setVisibility(View.GONE);

        // The price is the reality price appended to a yuan sign, next to a fixed unit label for
        // monthly rent paid quarterly.
        holder.price.setText("¥" + list.get(position).getRealityPrice());
        holder.danwei.setText("/月(季付)");

        // The countdown row is shown only for room status "8".
        if ("8".equals(list.get(position).getRoomStatus())) {
            holder.count_down_ll.setVisibility(View.VISIBLE);
        } else {
            holder.count_down_ll.setVisibility(View.GONE);
        }

        // A non-empty tag picture url shows the iv_active badge and loads the image into it;
        // without a url the badge is hidden.
        if (!TextUtils.isEmpty(list.get(position).getTagPicUrl())) {
            holder.iv_active.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(context, list.get(position).getTagPicUrl(), holder.iv_active);
        } else {
            holder.iv_active.setVisibility(View.GONE);
        }

        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double realityPrice = list.get(position).getRealityPrice();
                int id = list.get(position).getId();
                // The price is sent as JSON. realityPrice is a double here, so Gson serialises
                // 2500 as {"price":2500.0}, and the room id is sent as its decimal string.
                HashMap<String, Object> map = new HashMap<>();
                map.put("price", realityPrice);
                String price = new Gson().toJson(map);
                // islover selects the event: 0 ROOM_COUNT, 1 MAP_WORK_ROOM_COUNT, 2
                // MAP_LOVER_ROOM_COUNT, 3 MAP_ROOM_COUNT. Any other value logs nothing but still
                // opens the detail screen. In every case the current activity from AppManager is
                // cast to BaseActivity, so it must be one.
                switch (islover) {
                    case 0:
                        MyApplication.app.collData((BaseActivity) AppManager.getAppManager().currentActivity(), BupEnum.ROOM_COUNT, id + "", price);
                        break;
                    case 1:
                        MyApplication.app.collData((BaseActivity) AppManager.getAppManager().currentActivity(), BupEnum.MAP_WORK_ROOM_COUNT, id + "", price);
                        break;
                    case 2:
                        MyApplication.app.collData((BaseActivity) AppManager.getAppManager().currentActivity(), BupEnum.MAP_LOVER_ROOM_COUNT, id + "", price);
                        break;

                    case 3:
                        MyApplication.app.collData((BaseActivity) AppManager.getAppManager().currentActivity(), BupEnum.MAP_ROOM_COUNT, id + "", price);
                        break;
                }

                Intent intent = new Intent(context, RoomDetailActivity.class);
                // The detail screen receives the numeric room id under "roomid", read from the
                // list again at tap time.
                intent.putExtra("roomid", list.get(position).getId());
                context.startActivity(intent);
            }
        });

        // Fire flag "1" shows iv_cuxiao, and every other value, including null, hides it.
        if ("1".equals(list.get(position).getFireFlag())) {
            holder.iv_cuxiao.setVisibility(View.VISIBLE);
        } else {
            holder.iv_cuxiao.setVisibility(View.GONE);
        }

        // With an empty air-check flag, the badge is hidden.
        if (!TextUtils.isEmpty(list.get(position).getAirCheckFlag())){
            String airCheckFlag = list.get(position).getAirCheckFlag();
            // Only the exact value "1" shows the air badge; any other non-empty value hides it as
            // well.
            if ("1".equals(airCheckFlag)){
                holder.tv_air.setVisibility(View.VISIBLE);
            }else{
                holder.tv_air.setVisibility(View.GONE);
            }
        } else {
            holder.tv_air.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing.
        return list == null ? 0 : list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView mImageView;
        public final TextView name;
        public final TextView location;
        public final TextView tv_orignal;
        public final TextView duanzu_tag;
        public final TextView hour_tv;
        public final TextView minute_tv;
        public final TextView second_tv;
        public final TextView tv_air;
        public final TextView price;

        public final LinearLayout equip_ll;
        public final LinearLayout count_down_ll;
        public final RelativeLayout root_view;
        public final ImageView iv_cuxiao;
        public final ImageView iv_active;
        public final TextView danwei;
        public final LabelsView labelsView;

        private void setDataPosition(int position) {
            this.position = position;
        }

        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.ad_pic);
            name = (TextView) itemView.findViewById(R.id.name_tv);
            tv_orignal = (TextView) itemView.findViewById(R.id.tv_orignal);
            duanzu_tag = (TextView) itemView.findViewById(R.id.duanzu_tag);
            location = (TextView) itemView.findViewById(R.id.location_tv);
            hour_tv = (TextView) itemView.findViewById(R.id.hour_tv);
            tv_air = (TextView) itemView.findViewById(R.id.tv_air);
            minute_tv = (TextView) itemView.findViewById(R.id.minute_tv);
            second_tv = (TextView) itemView.findViewById(R.id.second_tv);
            price = (TextView) itemView.findViewById(R.id.price_tv);

            equip_ll = (LinearLayout) itemView.findViewById(R.id.equip_ll);
            count_down_ll = (LinearLayout) itemView.findViewById(R.id.count_down_ll);
            root_view = (RelativeLayout) itemView.findViewById(R.id.root_view);
            iv_cuxiao = (ImageView) itemView.findViewById(R.id.iv_cuxiao);
            iv_active = (ImageView) itemView.findViewById(R.id.iv_active);
            danwei = (TextView) itemView.findViewById(R.id.danwei);
            labelsView = (LabelsView) itemView.findViewById(R.id.labels);
        }
    }

    /**
     * The given list is kept by reference and every row is redrawn. Holders already collected stay
     * in myViewHolderList across the swap.
     */
    public void setData(List<QueryHousePriceListBean.ListBean> data) {
        list = data;
        notifyDataSetChanged();
    }


}
