/*
 * Plain RecyclerView adapter that lists a house's bedrooms from HouseDetailBean.BedroomsBean. For
 * each room it sets the name, the picture or a default image, and feature tags, and shows rented
 * or to-rent tags by room status. Tapping a row opens RoomStatesActivity for that room. setdata
 * swaps the whole list and redraws it. An OnSwipeListener can be stored and read back, but none of
 * the shown methods call it.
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

import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.image.ImageOptions;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.HouseDetailBean;
import com.bellaren.bellaren.view.activity.RoomStatesActivity;

import java.util.List;

/**
 * 房间列表的适配器
 */
public class MyHouseRoomAdapter extends RecyclerView.Adapter<MyHouseRoomAdapter.FullDelDemoVH> {

    /**
     * Built once from the constructor's context and reused by onCreateViewHolder.
     */
    private LayoutInflater mInfalter;
    private Context mContext;
    /**
     * Held by reference, not copied; a null list shows no rows.
     */
    private List<HouseDetailBean.BedroomsBean> mDatas;

    public MyHouseRoomAdapter(Context context, List<HouseDetailBean.BedroomsBean> mDatas) {
        this.mContext = context;
        this.mInfalter = LayoutInflater.from(mContext);
        this.mDatas = mDatas;
    }


    /**
     * Caches the row's views once per inflated layout so binding skips findViewById.
     */
    class FullDelDemoVH extends RecyclerView.ViewHolder {
        ImageView pic;
        TextView room_name_tv;
        TextView south_tv;
        TextView tv_hezu;
        TextView tv_yichuzu;
        TextView tv_duwei;
        TextView yangtai;
        TextView tv_daizu;
        LinearLayout root_ll;

        public FullDelDemoVH(View itemView) {
            super(itemView);
            pic = (ImageView) itemView.findViewById(R.id.ad_pic);
            room_name_tv = (TextView) itemView.findViewById(R.id.room_name_tv);
            south_tv = (TextView) itemView.findViewById(R.id.south_tv);
            tv_hezu = (TextView) itemView.findViewById(R.id.tv_hezu);
            tv_yichuzu = (TextView) itemView.findViewById(R.id.tv_yichuzu);
            tv_duwei = (TextView) itemView.findViewById(R.id.tv_duwei);
            yangtai = (TextView) itemView.findViewById(R.id.yangtai);
            tv_daizu = (TextView) itemView.findViewById(R.id.tv_daizu);
            root_ll = (LinearLayout) itemView.findViewById(R.id.root_ll);
        }
    }


    @Override
    public FullDelDemoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new FullDelDemoVH(mInfalter.inflate(R.layout.item_myhouse_room_new, parent, false));
    }

    @Override
    public void onBindViewHolder(final FullDelDemoVH holder, final int position) {
        holder.room_name_tv.setText(mDatas.get(position).bedroomName);
        // Empty or null pictures get ic_default directly; otherwise ImageLoader shows ic_default
        // as a placeholder while loading.
        if(!TextUtils.isEmpty(mDatas.get(position).roomPictures)) {//非空验证，否则会拿到defult
            ImageLoader.getInstance().apply(new ImageOptions()
                    .setPlaceResId(R.mipmap.ic_default))
                    .load(mContext, mDatas.get(position).roomPictures, holder.pic);
        } else {
            holder.pic.setImageResource(R.mipmap.ic_default);
        }
        // Reads the room id with the position passed to this bind call and sends it under the
        // "roomid" key.
        holder.root_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(mContext,RoomStatesActivity.class);
                intent.putExtra("roomid",mDatas.get(position).id);
                mContext.startActivity(intent);
            }
        });

        String orientation = mDatas.get(position).orientation;
        String hasToilet = mDatas.get(position).hasToilet;
        String hasBalcony = mDatas.get(position).hasBalcony;
        // Each tag is set both ways so a recycled row never keeps a tag from an earlier room. "2"
        // orientation shows the south tag, and "1" shows the balcony and private-toilet tags.
        if("2".equals(orientation)){
            holder.south_tv.setVisibility(View.VISIBLE);
        }else{
            holder.south_tv.setVisibility(View.GONE);
        }
        if("1".equals(hasBalcony)){
            holder.yangtai.setVisibility(View.VISIBLE);
        }else{
            holder.yangtai.setVisibility(View.GONE);
        }
        if("1".equals(hasToilet)){
            holder.tv_duwei.setVisibility(View.VISIBLE);
        }else{
            holder.tv_duwei.setVisibility(View.GONE);
        }

        String roomStatus = mDatas.get(position).roomStatus;
        //房间状态：2-已出租，其余按待租显示
        if("2".equals(roomStatus)){
            holder.tv_hezu.setVisibility(View.VISIBLE);
            holder.tv_yichuzu.setVisibility(View.VISIBLE);
            holder.tv_daizu.setVisibility(View.GONE);
        }else{
            holder.tv_hezu.setVisibility(View.GONE);
            holder.tv_yichuzu.setVisibility(View.GONE);
            holder.tv_daizu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows for a null list, so setdata(null) is allowed.
        return mDatas!=null ? mDatas.size() : 0;
    }

    /**
     * Returns the stored callback, or null if none was set.
     */
    public OnSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    /**
     * Stores the callback; nothing in this adapter calls it.
     */
    public void setOnDelListener(OnSwipeListener mOnDelListener) {
        this.mOnSwipeListener = mOnDelListener;
    }

    private OnSwipeListener mOnSwipeListener;

    /**
     * Callback with a row position for delete and move-to-top actions.
     */
    public interface OnSwipeListener {
        void onDel(int pos);
        void onTop(int pos);
    }

    //刷新数据
    public void setdata(List<HouseDetailBean.BedroomsBean> datas) {
        // Replaces the reference and redraws every row without computing item diffs.
        this.mDatas=datas;
        notifyDataSetChanged();
    }

}
