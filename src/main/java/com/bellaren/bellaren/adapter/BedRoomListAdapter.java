/*
 * Binds each contract entry to a bedroom row showing its room name, its rent period as start 至
 * end, a fixed rent-period label and a lock icon.
 */
package com.bellaren.bellaren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.RoomIntelligentBean;

public class BedRoomListAdapter extends BaseQuickAdapter<RoomIntelligentBean.ContractInfoListBean, BaseViewHolder> {

    public BedRoomListAdapter() {
        super(R.layout.item_bedroom_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomIntelligentBean.ContractInfoListBean item) {
        // The label and lock image are constant, so only bedroomName and the two rent dates differ
        // between rows.
        baseViewHolder.setText(R.id.room_name_tv, item.bedroomName)
                .setText(R.id.zuqi_tv, item.startRentDate + "至" + item.endRentDate)
                .setText(R.id.zuqi, "租期时间")
                .setImageResource(R.id.location_tv, R.mipmap.lock);
    }
}
