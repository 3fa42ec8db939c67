/*
 * Shows hot labels as image tiles, picking one of two background URLs for each by its checked
 * flag. Taps on the image go to the owner through BaseQuickAdapter's child-click mechanism.
 */
package com.bellaren.bellaren.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeto.utils.image.ImageLoader;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.HotLabBean;

public class HotLabListAdapter extends BaseQuickAdapter<HotLabBean.DataBean, BaseViewHolder> {

    public HotLabListAdapter() {
        super(R.layout.item_hotlab);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotLabBean.DataBean date) {

        ImageView iv = holder.getView(R.id.iv_hotlab);

        // A checked label shows its "click" background image and an unchecked one shows the normal
        // image, so toggling the flag and rebinding swaps the picture.
        if (date.isChecked()) {
            ImageLoader.getInstance().load(mContext, date.getLabelBackimgClickUrl(), iv);

        } else {
            ImageLoader.getInstance().load(mContext, date.getLabelBackimgUrl(), iv);
        }

        // Registers the image as a clickable child, so the adapter's item child click listener
        // receives taps on it.
        holder.addOnClickListener(R.id.iv_hotlab);

    }
}
