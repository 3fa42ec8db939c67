/*
 * Shows owner news cards, each with a title, detail text and a picture loaded by ImageLoader.
 * Tapping a card that has a link opens WebViewActivity on that link and then records a banner
 * statistic with the card's title through MyApplication. Items come from the constructor or
 * setData, and a null list shows no rows.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.base.BaseActivity;
import com.calmeto.utils.image.ImageLoader;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.moudle.bean.YezhuPicBean;
import com.bellaren.bellaren.view.oldbase.WebViewActivity;

import java.util.List;

public class DontaiRvAdapter extends RecyclerView.Adapter<DontaiRvAdapter.ViewHolder> {
    private Context mContext;
    private List<YezhuPicBean.CarouselImgsBean> list;


    public DontaiRvAdapter(Context mContext, List<YezhuPicBean.CarouselImgsBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public DontaiRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dongtai_rv, parent, false);
        return new DontaiRvAdapter.ViewHolder(v);
    }
    private String contract_id;

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null entry returns before any view is set, so the holder keeps whatever it showed for
        // its previous item.
        if (list.get(position)==null)return;
        holder.title_tv.setText(list.get(position).title);
        holder.content_tv.setText(list.get(position).detail);
        ImageLoader.getInstance().load(mContext, list.get(position).picUrl, holder.pic_iv);

        holder.content_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty or null link the tap does nothing: no page opens and no statistic
                // is recorded.
                if (TextUtils.isEmpty(list.get(position).directUrl))return;

                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", list.get(position).directUrl);
                // The page title is fixed text, the same for every card.
                intent.putExtra("title", "蓝湾动态");
                mContext.startActivity(intent);
                // The cast requires the adapter's context to be a BaseActivity; any other context
                // type throws ClassCastException here, after the page has already been started.
                MyApplication.getInstance().collData((BaseActivity)mContext, BupEnum.OWNER_BANNER_COUNT,"",list.get(position).title);
            }

        });

    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<YezhuPicBean.CarouselImgsBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    /**
     * Fields are final and filled once per inflated view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView pic_iv;
        public final TextView content_tv, title_tv;
        public final LinearLayout content_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            pic_iv = (ImageView) itemView.findViewById(R.id.iv);
            content_tv = (TextView) itemView.findViewById(R.id.content_tv);
            title_tv = (TextView) itemView.findViewById(R.id.title_tv);
            content_ll = (LinearLayout) itemView.findViewById(R.id.content_ll);
        }
    }
}
