/*
 * Shows activity cards built from ActivityBean.ActivityInfoBean entries, each with subtitle,
 * detail text and a picture loaded through the shared ImageLoader with a placeholder. Tapping a
 * card first reports the subtitle through MyApplication.collData under
 * BupEnum.INDEX_ACTIVITY_BANNER_COUNT. It then opens WebViewActivity on the entry's directUrl with
 * a fixed title. The list changes only through a constructor or setData.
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
import com.bellaren.bellaren.moudle.bean.ActivityBean;
import com.bellaren.bellaren.presenter.HomePresenter;
import com.bellaren.bellaren.view.oldbase.WebViewActivity;

import java.util.ArrayList;

public class FourthPageRvAdapter extends RecyclerView.Adapter<FourthPageRvAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, so edits to the caller's list show up on the next bind.
     */
    private ArrayList<ActivityBean.ActivityInfoBean> jinxuandata;
    private HomePresenter presenter;


    public FourthPageRvAdapter(Context context, ArrayList<ActivityBean.ActivityInfoBean> jinxuandata) {
        this.context = context;
        this.jinxuandata = jinxuandata;
        notifyDataSetChanged();
    }

    public FourthPageRvAdapter(Context context, ArrayList<ActivityBean.ActivityInfoBean> jinxuandata, HomePresenter presenter) {
        this.context = context;
        this.jinxuandata = jinxuandata;
        this.presenter = presenter;
        notifyDataSetChanged();
    }

    /**
     * Keeps the passed list itself and redraws every row. A null list shows nothing because
     * getItemCount treats it as empty.
     */
    public void setData(ArrayList<ActivityBean.ActivityInfoBean> jinxuandata) {
        this.jinxuandata = jinxuandata;
        notifyDataSetChanged();
    }

    @Override
    public FourthPageRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_rv_fourth_page, parent, false);
        return new FourthPageRvAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(FourthPageRvAdapter.ViewHolder holder, final int position) {
        holder.name.setText(jinxuandata.get(position).subTitle);
        holder.location.setText(jinxuandata.get(position).detail);
        // Each bind builds fresh ImageOptions with R.mipmap.placeholer_roomdetail as the default
        // image, and loads picUrl into the rounded image view.
        ImageLoader.getInstance()
                .apply(new ImageOptions()
                        .setThumbnail(0.1f)
                        .setPlaceResId(R.mipmap.placeholer_roomdetail)) //设置默认图片
                .load(context, jinxuandata.get(position).picUrl, holder.iv);
        holder.content_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the adapter's context to be a BaseActivity; any other Context
                // makes the tap throw ClassCastException. The report happens before the page
                // opens.
                MyApplication.getInstance().collData(((BaseActivity) context), BupEnum.INDEX_ACTIVITY_BANNER_COUNT, "", jinxuandata.get(position).subTitle);
                Intent intent = new Intent(context, WebViewActivity.class);
                // WebViewActivity receives the target address in the url extra and a constant page
                // title in title.
                intent.putExtra("url", jinxuandata.get(position).directUrl);
                intent.putExtra("title", "蓝湾活动");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return jinxuandata == null ? 0 : jinxuandata.size();
    }

    /**
     * Looks up the card's views once per inflated row and keeps them in final fields.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final LinearLayout content_ll;
        public final TextView location;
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
