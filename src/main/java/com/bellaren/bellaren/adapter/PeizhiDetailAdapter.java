/*
 * Shows a room's configuration tags as icon-and-label cells from item_p_detail, and dims any tag
 * whose checkFlag is false.
 */
package com.bellaren.bellaren.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.AgencyRoomDetailBean;

public class PeizhiDetailAdapter extends BaseQuickAdapter<AgencyRoomDetailBean.ConfigItemsBean, BaseViewHolder> {

    public PeizhiDetailAdapter() {
        super(R.layout.item_p_detail);
    }

    @Override
    protected void convert(BaseViewHolder holder, final AgencyRoomDetailBean.ConfigItemsBean coupons) {
        ImageView iv = holder.getView(R.id.iv) ;
        LinearLayout ll_root = holder.getView(R.id.ll_root);
        holder.setText(R.id.tv,coupons.tagName) ;
        // Glide loads tagPic asynchronously into the cell's image view.
        Glide.with(mContext).load(coupons.tagPic).into(iv);
        // Alpha is set in both branches because a recycled cell could otherwise keep the 0.2
        // dimming of an unchecked tag.
        if (!coupons.checkFlag){
            ll_root.setAlpha(0.2f);
        } else {
            ll_root.setAlpha(1f);
        }
    }
}
