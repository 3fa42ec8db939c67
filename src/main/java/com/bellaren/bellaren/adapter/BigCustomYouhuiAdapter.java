/*
 * Feeds each row's title, content and image URL into one static bind helper. Any list built on
 * item_qiyu_youhui is therefore filled by the same code path.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeto.utils.image.ImageLoader;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.SubimtBigCustomBean;

import java.util.List;

/**
 * 企业认证结果页的企业权益：每行一张图、标题和说明。
 */
public class BigCustomYouhuiAdapter extends BaseQuickAdapter<SubimtBigCustomBean.DataBean.activityListBean, BaseViewHolder> {

    public BigCustomYouhuiAdapter(Context context, List<SubimtBigCustomBean.DataBean.activityListBean> data) {
        super(R.layout.item_qiyu_youhui, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubimtBigCustomBean.DataBean.activityListBean item) {
        bind(helper, item.getTitle(), item.getContent(), item.getImgUrl());
    }

    /** 一行权益：标题、说明和图片（JuiceYouhuiAdapter 共用） */
    static void bind(BaseViewHolder helper, String title, String content, String imgUrl) {
        helper.setText(R.id.tv_title, title);
        helper.setText(R.id.tv_content, content);
        // The image is loaded with the view's own context, so bind needs no adapter or activity
        // reference and can stay static.
        ImageView picture = helper.getView(R.id.iv_pic);
        ImageLoader.getInstance().load(picture.getContext(), imgUrl, picture);
    }
}
