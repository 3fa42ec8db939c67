/*
 * Binds each agency room entry to one row of item_agency_room_list; BaseQuickAdapter calls convert
 * once per visible item with a recycled holder.
 */
package com.bellaren.bellaren.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeto.utils.image.ImageLoader;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.AgencyRoomBean;

public class AgencyRoomListAdapter extends BaseQuickAdapter<AgencyRoomBean.Room, BaseViewHolder> {

    public AgencyRoomListAdapter() {
        super(R.layout.item_agency_room_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgencyRoomBean.Room item) {

        // The title joins lease type and premise name with a middle dot, and area and house type
        // get two padding spaces on each side, the area also getting a square-metre suffix.
        helper.setText(R.id.tv_title, item.leaseTypeName + "·" + item.premiseName);
        helper.setText(R.id.tv_price, item.monthRent + "");
        helper.setText(R.id.tv_area, "  " + item.areaName + "㎡  ");
        helper.setText(R.id.tv_house_type, "  " + item.houseType + "  ");
        ImageView ivPic = (ImageView)helper.getView(R.id.ad_pic);
        // The cover picture is loaded into ad_pic through the shared ImageLoader using the
        // adapter's context.
        ImageLoader.getInstance().load(mContext, item.coverPictureUrl, ivPic);
    }
}
