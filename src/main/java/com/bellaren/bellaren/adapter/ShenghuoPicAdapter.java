/*
 * Loads each URL string into an item_shenghuo_pic cell with Glide and turns a tap into a
 * full-screen preview. On each tap the whole URL list is wrapped into UserViewInfo objects and
 * given to GPreviewBuilder, so the preview spans every photo of the entry. The builder starts from
 * the stored activity, while Glide uses the separate context.
 */
package com.bellaren.bellaren.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.UserViewInfo;
import com.bellaren.bellaren.view.activity.CustomActivity;
import com.bumptech.glide.Glide;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of one utility entry's meter photos; a tap opens the photos in the preview,
 * starting at the tapped one.
 */
public class ShenghuoPicAdapter extends RecyclerView.Adapter<ShenghuoPicAdapter.ViewHolder> {

    private List<String> urlList;
    private Context context;
    private Activity activity;

    public ShenghuoPicAdapter(List<String> urlList, Context context, Activity activity) {
        this.urlList = urlList;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shenghuo_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Glide.with(context).load(urlList.get(position)).into(holder.iv_pic);
        holder.iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt on every tap, so it reflects urlList as it is at that moment.
                ArrayList<UserViewInfo> infos = new ArrayList<>();
                for (String url : urlList) {
                    infos.add(new UserViewInfo(url));
                }
                // Opens CustomActivity as the preview screen, starting at the captured position.
                GPreviewBuilder.from(activity)
                        .to(CustomActivity.class)
                        .setData(infos)
                        .setCurrentIndex(position)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells.
        return urlList == null ? 0 : urlList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iv_pic;

        ViewHolder(View itemView) {
            super(itemView);
            iv_pic = (ImageView) itemView.findViewById(R.id.iv_pic);
        }
    }
}
