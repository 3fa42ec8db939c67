/*
 * Binds RoomBean rooms to cards showing photo, name, location, prices and badges, and opens
 * RoomDetailActivity with the room id on tap. onBindViewHolder derives each visible piece from
 * string flags on the bean, such as "1", "2" and "8". A tap first records an analytics event whose
 * kind depends on the islover value given to the constructor. setData swaps the list and redraws
 * all rows, and every bound holder is kept in myViewHolderList.
 */
package com.bellaren.bellaren.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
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
import com.bellaren.bellaren.moudle.bean.RoomBean;
import com.bellaren.bellaren.view.activity.RoomDetailActivity;
import com.bellaren.bellaren.view.customview.LabelsView;
import com.bellaren.bellaren.view.widget.CenterAlignImageSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FangListAdapter extends RecyclerView.Adapter<FangListAdapter.ViewHolder> {
    private Context context;
    private List<RoomBean> list;
    /**
     * Collects each holder once, in the order it was first bound; this class never removes any, so
     * the list grows to the number of holders the RecyclerView creates.
     */
    public List<ViewHolder> myViewHolderList = new ArrayList<>();
    /**
     * Chooses the analytics event in the click handler: 0, 1, 2 and 3 map to four BupEnum values,
     * and any other value records nothing but still opens the detail screen.
     */
    private int islover;

    /**
     * list may be null; getItemCount then reports no rows.
     */
    public FangListAdapter(List<RoomBean> list, Context context, Activity ac, int islover) {
        this.list = list;
        this.context = context;
        this.islover = islover;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fang_rv_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //在绑定数据的地方将当前实例位置赋给holder
        holder.setDataPosition(position);
        // The contains check keeps a recycled holder from being added a second time when it is
        // bound to a new position.
        if (!myViewHolderList.contains(holder)) {
            myViewHolderList.add(holder);

        }
        String aloneFlag = list.get(position).aloneFlag;
        String salesPromotion = list.get(position).salesPromotion;//是否促销

        String bedroomNameAbbrNew = list.get(position).bedroomNameAbbr;
        ArrayList<String> equipment = list.get(position).roomFeature;//房间配备
        ImageLoader.getInstance()
                .apply(new ImageOptions().setPlaceResId(R.mipmap.placeholer_roomlist).setThumbnail(0.1f))
                .load(context, list.get(position).imgUrl, holder.mImageView);
        // Using the image URL as the transition name lets a shared-element transition pair this
        // image with a view of the same name; rows with the same URL get the same name.
        ViewCompat.setTransitionName(holder.mImageView, list.get(position).imgUrl);
        // A null or empty roomFeature hides the label row, so a recycled row does not keep showing
        // the previous room's labels.
        if (equipment != null && equipment.size() > 0) {
            holder.labelsView.setLabelsbyInAdapter(equipment);
            holder.labelsView.setVisibility(View.VISIBLE);

        } else {
            holder.labelsView.setVisibility(View.GONE);
        }

        //1:一人住；2:转
        if ("1".equals(aloneFlag)) {
            bedroomNameAbbrNew = "一人住·" + bedroomNameAbbrNew;
            holder.name.setText(bedroomNameAbbrNew);
        } else {
            holder.name.setText(bedroomNameAbbrNew);
        }
        // A roomStatus of "2" rebuilds the name from the raw bedroomNameAbbr, dropping any "一人住·"
        // prefix: aloneFlag "1" with status "2" and abbreviation "A" gives "转·A". The text finally
        // shown is set in the promotion branch below, from bedroomNameAbbrNew.
        if ("2".equals(list.get(position).roomStatus)) {
            bedroomNameAbbrNew = "转·" + list.get(position).bedroomNameAbbr;
            holder.name.setText(bedroomNameAbbrNew);
        } else {
            holder.name.setText(bedroomNameAbbrNew);
        }


        if ("1".equals(salesPromotion)) {//促销时显示促销图
            // The leading "图" is only a placeholder character: the span over index 0 to 1 draws
            // the promotion image in its place, followed by a space and the name.
            SpannableString spanText = new SpannableString("图 " + bedroomNameAbbrNew);
            // R.mipmap.biaoqian_tejia)为需要居中的图片
            Drawable d = context.getResources().getDrawable(
                    R.mipmap.biaoqian_tejia);
            // A Drawable used in an ImageSpan needs bounds; here they are the image's minimum
            // width and height.
            d.setBounds(0, 0, d.getMinimumWidth(),
                    d.getMinimumHeight());
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(d);
            spanText.setSpan(imageSpan, 0, 1,
                    1);

            holder.name.setText(spanText);
        } else {
            holder.name.setText(bedroomNameAbbrNew);
        }
        // trafficDistance is shown when it is non-empty; otherwise the premise address is shown,
        // even if that is empty too.
        if (!TextUtils.isEmpty(list.get(position).trafficDistance)) {//显示地铁距离
            holder.location.setText(list.get(position).trafficDistance);
        } else {//显示小区名字
            holder.location.setText(list.get(position).premiseAddress);
        }

        // setFlags replaces all of the paint's flags with the strike-through flag alone.
        holder.tv_orignal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置原价中间横线

        String orignalPrice = list.get(position).orignalPrice;
        if (!TextUtils.isEmpty(orignalPrice)) {
            holder.tv_orignal.setVisibility(View.VISIBLE);
            String after = "¥" + orignalPrice;
            holder.tv_orignal.setText(after);

        } else {
            holder.tv_orignal.setVisibility(View.GONE);
        }

        // The duanzu tag is hidden for every row of this list.
        holder.duanzu_tag.setVisibility(View.GONE);
        // The cast truncates toward zero, so a price of 2599.9 is shown as "¥2599".
        String before = "¥" + (int) list.get(position).realityPrice;
        holder.price.setText(before);
        holder.danwei.setText("/月(季付)");


        // Only roomStatus "8" shows the countdown block; its hour, minute and second fields are
        // not filled here.
        if ("8".equals(list.get(position).roomStatus)) {
            holder.count_down_ll.setVisibility(View.VISIBLE);
        } else {
            holder.count_down_ll.setVisibility(View.GONE);
        }
        // With no tagPicUrl the view is hidden, so a recycled row does not keep the previous
        // room's tag image.
        if (!TextUtils.isEmpty(list.get(position).tagPicUrl)) {
            holder.iv_active.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(context, list.get(position).tagPicUrl, holder.iv_active);

        } else {
            holder.iv_active.setVisibility(View.GONE);
        }

        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price goes to the analytics call as a JSON object, for example
                // {"price":2599.9}, together with the room id as a string.
                double realityPrice = list.get(position).realityPrice;
                int id = list.get(position).id;
                HashMap<String, Object> map = new HashMap();
                map.put("price", realityPrice);
                String price = new Gson().toJson(map);
                switch (islover) {
                    case 0:
                        // The current activity must be a BaseActivity, or the cast throws
                        // ClassCastException before the detail screen opens.
                        MyApplication.app.collData(((BaseActivity) AppManager.getAppManager().currentActivity()), BupEnum.ROOM_COUNT, "" + id, price);
                        break;
                    case 1:
                        MyApplication.app.collData(((BaseActivity) AppManager.getAppManager().currentActivity()), BupEnum.MAP_WORK_ROOM_COUNT, "" + id, price);
                        break;
                    case 2:
                        MyApplication.app.collData(((BaseActivity) AppManager.getAppManager().currentActivity()), BupEnum.MAP_LOVER_ROOM_COUNT, "" + id, price);
                        break;
                    case 3:
                        MyApplication.app.collData(((BaseActivity) AppManager.getAppManager().currentActivity()), BupEnum.MAP_ROOM_COUNT, "" + id, price);
                        break;
                }
                final Intent intent = new Intent(context, RoomDetailActivity.class);
                // The id is put as an int extra under the key "roomid".
                intent.putExtra("roomid", list.get(position).id);
                context.startActivity(intent);
            }
        });


        // fireFlag "1" shows the iv_cuxiao badge; every other value, including null, hides it.
        if ("1".equals(list.get(position).fireFlag)) {
            holder.iv_cuxiao.setVisibility(View.VISIBLE);

        } else {
            holder.iv_cuxiao.setVisibility(View.GONE);
        }


        // When airCheckFlag is empty, the air badge is hidden.
        if (!TextUtils.isEmpty(list.get(position).airCheckFlag)) {
            if ("1".equals(list.get(position).airCheckFlag)) {
                holder.tv_air.setVisibility(View.VISIBLE);
            } else {
                holder.tv_air.setVisibility(View.GONE);
            }
        } else {
            holder.tv_air.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();


    }


    /**
     * Replaces the list reference and rebinds every row; myViewHolderList is left unchanged.
     */
    public void setData(List<RoomBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Holds the views of one room card, looked up once when the row is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView mImageView, iv_cuxiao, iv_active;
        public final TextView name, tv_orignal, duanzu_tag;
        public final TextView location;
        public final TextView hour_tv;
        public final TextView minute_tv, tv_air;
        public final TextView second_tv;
        public final TextView price, danwei;
        public final LinearLayout equip_ll;
        public final LinearLayout count_down_ll;
        public final RelativeLayout root_view;
        public final LabelsView labelsView;
        /**
         * Position of the data last bound to this holder, set through setDataPosition in
         * onBindViewHolder.
         */
        private int position;

        private void setDataPosition(int position) {
            this.position = position;
        }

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


}
