/*
 * Maps each offer bean of ShowAuthenticationBean onto item_qiyu_youhui by handing its title,
 * content and image URL to BigCustomYouhuiAdapter.bind.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.ShowAuthenticationBean;

import java.util.List;

/**
 * 企业认证的专属优惠：每行一张图、标题和说明。
 */
public class JuiceYouhuiAdapter extends BaseQuickAdapter<ShowAuthenticationBean.activityListBean, BaseViewHolder> {

    public JuiceYouhuiAdapter(Context context, List<ShowAuthenticationBean.activityListBean> data) {
        super(R.layout.item_qiyu_youhui, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShowAuthenticationBean.activityListBean item) {
        // Reusing bind keeps these rows laid out and loaded exactly like the enterprise result
        // page's rows.
        BigCustomYouhuiAdapter.bind(helper, item.getTitle(), item.getContent(), item.getImgUrl());
    }
}
