/*
 * Binds favourited rooms into item_collection rows: a status label and icon chosen from
 * roomStatus, a Glide-loaded photo, price, short name and address, plus a delete button whose
 * clicks are routed to the adapter's child-click listener. Because rows are recycled, each bind
 * first restores the layout's original status colour, text and label drawable before applying the
 * status-specific look.
 */
package com.bellaren.bellaren.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeto.views.roundedimageview.RoundedImageView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.ListPointBean;

import java.util.List;

/**
 * <p>
 * 功能：我的收藏
 */

public class CollectionAdapter extends BaseQuickAdapter<ListPointBean, BaseViewHolder> {

    public CollectionAdapter(List<ListPointBean>  list) {
        super(R.layout.item_collection, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ListPointBean dataBean) {
        TextView statusView = (TextView) holder.getView(R.id.tv_status);
        ImageView labelView = (ImageView) holder.getView(R.id.iv_label);
        // The first bind of a view saves its inflated colours, text and drawable in a tag keyed by
        // R.id.tv_status; later binds restore them so codes 3, 4, 6, 7 and 8, which only change
        // the text, do not keep the yellow or red styling of a previous room.
        Object[] defaults = (Object[]) statusView.getTag(R.id.tv_status);
        if (defaults == null) {
            defaults = new Object[]{statusView.getTextColors(), statusView.getText(), labelView.getDrawable()};
            statusView.setTag(R.id.tv_status, defaults);
        }
        statusView.setTextColor((ColorStateList) defaults[0]);
        statusView.setText((CharSequence) defaults[1]);
        labelView.setImageDrawable((Drawable) defaults[2]);
        // Codes 0, 5 and any unknown value keep the restored defaults; a null roomStatus makes the
        // string switch throw NullPointerException.
        switch (dataBean.roomStatus) {
             /*
            0下架,1待租,2出租,3新收,4退租配置,5预定,6锁定,7释放,8上架中*/
            case "1":
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_FABC09)).setText(R.id.tv_status, "待租中");
                holder.setImageDrawable(R.id.iv_label, ContextCompat.getDrawable(mContext, R.mipmap.ic_v_yellow_line));
                break;
            case "2":
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_E8541E)).setText(R.id.tv_status, "已出租");
                holder.setImageDrawable(R.id.iv_label, ContextCompat.getDrawable(mContext, R.mipmap.ic_v_red_line));
                break;
            case "3":
                holder.setText(R.id.tv_status, "新收配置中");
                break;
            case "4":
                holder.setText(R.id.tv_status, "退租配置中");
                break;
            case "6":
                holder.setText(R.id.tv_status, "已锁定");
                break;
            case "8":
                holder.setText(R.id.tv_status, "上架中");
                break;
            case "7":
                holder.setText(R.id.tv_status, "释放中");
                break;
        }
        RoundedImageView view = (RoundedImageView) holder.getView(R.id.iv_room);
        // Loads imgUrl into this row's rounded image view, replacing whatever a recycled row
        // showed.
        Glide.with(mContext).load(dataBean.imgUrl).into(view);
        // For example realityPrice 2500 is shown as ￥2500元/月.
        holder.setText(R.id.tv_money, "￥" + dataBean.realityPrice + "元/月")
                .setText(R.id.tv_address, dataBean.bedroomNameAbbr)
                .setText(R.id.tv_rent_time, "地址：" + dataBean.premiseAddress)
                .addOnClickListener(R.id.btn_del);

    }
}
