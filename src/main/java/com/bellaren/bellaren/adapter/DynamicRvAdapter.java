/*
 * Lists activity entries, each showing a title, detail text and an image loaded through the shared
 * ImageLoader. A tap records a usage event with the entry title, then opens the entry's URL in
 * WebViewActivity under a fixed page title. setData can replace the backing list, and it rebinds
 * every row.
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

public class DynamicRvAdapter extends RecyclerView.Adapter<DynamicRvAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows, so no bind reads it.
     */
    private List<HomeBean.ActivityBean.ItemsBeanXXX> jinxuandata;
    private Context context;
    private HomePresenter presenter;

    /**
     * The context inflates rows, loads images and starts activities, and a tap also casts it to
     * BaseActivity, so it must be one.
     */
    public DynamicRvAdapter(Context context, List<HomeBean.ActivityBean.ItemsBeanXXX> jinxuandata) {
        this.context = context;
        this.jinxuandata = jinxuandata;
        notifyDataSetChanged();
    }

    public DynamicRvAdapter(Context context, List<HomeBean.ActivityBean.ItemsBeanXXX> jinxuandata, HomePresenter presenter) {
        this.context = context;
        this.jinxuandata = jinxuandata;
        this.presenter = presenter;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list by reference and redraws every row; passing null empties the view.
     */
    public void setData(List<HomeBean.ActivityBean.ItemsBeanXXX> jinxuandata) {
        this.jinxuandata = jinxuandata;
        notifyDataSetChanged();
    }

    @Override
    public DynamicRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_rv_fourth_page, parent, false);
        DynamicRvAdapter.ViewHolder holder = new DynamicRvAdapter.ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(DynamicRvAdapter.ViewHolder holder, final int position) {
        holder.name.setText(jinxuandata.get(position).getTitle());
        holder.location.setText(jinxuandata.get(position).getDetail());
        // Each bind starts a fresh image load for this row's URL into the recycled view, with the
        // thumbnail factor and placeholder resource set in the options.
        ImageLoader.getInstance().apply(new ImageOptions()
                .setThumbnail(0.1f)
                .setPlaceResId(R.mipmap.placeholer_roomdetail))
                .load(context, jinxuandata.get(position).getImageUrl(), holder.iv);
        holder.content_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click uses the position captured at bind time. The event is logged before
                // the page opens, and the cast throws if the context is not a BaseActivity.
                MyApplication.getInstance().collData((BaseActivity) context, BupEnum.OWNER_BANNER_COUNT, "", jinxuandata.get(position).getTitle());
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", jinxuandata.get(position).getUrl());
                intent.putExtra("title", "江寓活动");
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return jinxuandata == null ? 0 : jinxuandata.size();
    }

    /**
     * Looks up the four child views once per inflated row, so each bind only sets their contents.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final LinearLayout content_ll;
        public final TextView location;
        public final RoundedImageView iv;

        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            content_ll = (LinearLayout) view.findViewById(R.id.content_ll);
            location = (TextView) view.findViewById(R.id.location);
            iv = (RoundedImageView) view.findViewById(R.id.iv);
        }

    }

}
