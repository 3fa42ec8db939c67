/*
 * Shows home-page buttons, each row setting a title and loading the button's image URL into a
 * rounded image view through the shared ImageLoader.
 */
package com.bellaren.bellaren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.views.roundedimageview.RoundedImageView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.HomeBean;

public class JinGangAdapter extends BaseQuickAdapter<HomeBean.ButtonSectionBean, BaseViewHolder> {

    public JinGangAdapter() {
        super(R.layout.item_jingang);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.ButtonSectionBean item) {

        RoundedImageView imgIv=(RoundedImageView) helper.getView(R.id.iv_1);

        helper.setText(R.id.tv_1, item.getTitle());
        // The image loads through the shared ImageLoader, using the adapter's mContext supplied by
        // BaseQuickAdapter.
        ImageLoader.getInstance().load(mContext, item.getImageUrl(), imgIv);

    }
}
