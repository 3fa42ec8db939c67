/*
 * Lists contracts as selectable rows showing the contract number, house name, rent period and a
 * room picture. Each row's check icon reflects that bean's isChecked flag.
 */
package com.bellaren.bellaren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.views.roundedimageview.RoundedImageView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.WaterlistBean;

public class WaterContractAdapter extends BaseQuickAdapter<WaterlistBean, BaseViewHolder> {

    public WaterContractAdapter() {
        super(R.layout.item_water_chose);

    }

    @Override
    protected void convert(BaseViewHolder holder, WaterlistBean waterlistBean) {
        // The icon is read only from the bean's own flag, so a selection change must update the
        // bean and then refresh the row. The dates are joined with "-".
        holder.setText(R.id.tv_id, waterlistBean.getContractNumber())
                .setText(R.id.tv_loc, waterlistBean.getHouseName())
                .setImageResource(R.id.iv_chose, waterlistBean.isChecked() ? R.mipmap.fee_select : R.mipmap.fee_unselect)
                .setText( R.id.tv_time, waterlistBean.getStartRentDate()  + "-" + waterlistBean.getEndRentDate() );

        RoundedImageView imageView =holder.getView(R.id.iv_pic);
        ImageLoader.getInstance().load(mContext, waterlistBean.getRoomUrl(), imageView);
    }
}
