/*
 * Renders a list of HomeBean life items as item_rv_fourth_page cards, each with a title, detail
 * text and an image loaded through ImageLoader with a placeholder. Tapping a card logs an
 * INDEX_ACTIVITY_BANNER_COUNT event carrying the item title, then opens WebViewActivity on the
 * item's url. setData replaces the backing list and redraws every card.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.base.BaseActivity;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.image.ImageOptions;
import com.calmeto.views.roundedimageview.RoundedImageView;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.moudle.bean.HomeBean;
import com.bellaren.bellaren.presenter.HomePresenter;
import com.bellaren.bellaren.view.oldbase.WebViewActivity;

import java.util.List;

/**
 * Description : 精选
 */

public class LifeRvAdapter extends RecyclerView.Adapter<LifeRvAdapter.ViewHolder> {

    private Context context;
    private List<HomeBean.LifeBean.ItemsBeanXX> jinxuandata;
    private HomePresenter presenter;

    public LifeRvAdapter(Context context, List<HomeBean.LifeBean.ItemsBeanXX> data) {
        this.context = context;
        this.jinxuandata = data;
        notifyDataSetChanged();
    }

    public LifeRvAdapter(Context context, List<HomeBean.LifeBean.ItemsBeanXX> data, HomePresenter presenter) {
        this.context = context;
        this.jinxuandata = data;
        this.presenter = presenter;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the adapter's own context rather than the parent's means the Context
        // given to the constructor is the one whose theme styles each card.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_rv_fourth_page, parent, false);

        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText(jinxuandata.get(position).getTitle());
        holder.location.setText(jinxuandata.get(position).getDetail());
        // The image request is rebuilt on every bind, so a recycled card loads the new item's url
        // into the same image view.
        ImageLoader.getInstance()
                .apply(new ImageOptions().setThumbnail(0.1f).setPlaceResId(R.mipmap.placeholer_roomdetail))
                .load(context, jinxuandata.get(position).getImageUrl(), holder.iv);

        holder.content_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Context passed in must be a BaseActivity, because it is cast here on each
                // tap; any other Context throws ClassCastException when a card is clicked.
                MyApplication.getInstance().collData((BaseActivity) context, BupEnum.INDEX_ACTIVITY_BANNER_COUNT, "", jinxuandata.get(position).getTitle());
                Intent intent = new Intent(context, WebViewActivity.class);
                // Only the url comes from the item; the page title handed to WebViewActivity is
                // one fixed string shared by every card.
                intent.putExtra("url", jinxuandata.get(position).getUrl());
                intent.putExtra("title", "江寓活动");
                context.startActivity(intent);
            }
        });
    }

    public void setData(List<HomeBean.LifeBean.ItemsBeanXX> datas) {
        this.jinxuandata = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, as setData(null) would leave, reports zero cards instead of failing.
        return jinxuandata == null ? 0 : jinxuandata.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView location;
        public final LinearLayout content_ll;
        public final RoundedImageView iv;


        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            content_ll = (LinearLayout) itemView.findViewById(R.id.content_ll);
            location = (TextView) itemView.findViewById(R.id.location);
            iv = (RoundedImageView) itemView.findViewById(R.id.iv);
        }
    }

}
