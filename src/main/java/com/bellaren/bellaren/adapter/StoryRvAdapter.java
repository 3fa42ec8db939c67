/*
 * Shows a list of story cards, each with a name, a text and a picture, and opens the story's page
 * in WebViewActivity when a card is tapped. The list given to the constructor or to setData is
 * held by reference. It is read by position during binding and again in the click handler.
 * getItemCount treats a null list as empty.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.base.BaseActivity;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.image.ImageOptions;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.moudle.bean.YezhuPicBean;
import com.bellaren.bellaren.view.oldbase.WebViewActivity;

import java.util.List;

public class StoryRvAdapter extends RecyclerView.Adapter<StoryRvAdapter.ViewHolder> {
    /**
     * Must be a BaseActivity, because the click handler casts it for the collData call.
     */
    private Context context;
    private List<YezhuPicBean.StoryImgsBean> activity;

    public StoryRvAdapter(Context context, List<YezhuPicBean.StoryImgsBean> activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * Replaces the held list and redraws every row; passing null empties the view.
     */
    public void setData(List<YezhuPicBean.StoryImgsBean> activity) {
        this.activity = activity;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_story_rv, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder myViewHolder, final int position) {
        // The listener captures the position at bind time but reads the list only when clicked, so
        // it uses whichever list is held at that moment.
        myViewHolder.content_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(context, WebViewActivity.class);
                // WebViewActivity receives the item's directUrl as "url" and a fixed title as
                // "title".
                in.putExtra("url", activity.get(position).directUrl);
                in.putExtra("title", "业主故事");
                context.startActivity(in);
                // Reported after the activity is started, with the item's title as the last
                // argument.
                MyApplication.getInstance().collData((BaseActivity) context, BupEnum.BUP_APP_CODE_301, "",activity.get(position).title);

            }
        });
        myViewHolder.title_tv.setText(activity.get(position).detail);
        myViewHolder.tv_name.setText(activity.get(position).title);
        // setPlaceResId supplies the placeholder image for this load of picUrl into the card's
        // image view.
        ImageLoader.getInstance().apply(new ImageOptions().setPlaceResId(R.mipmap.placeholer_story)).load(context, activity.get(position).picUrl, myViewHolder.iv);

    }

    @Override
    public int getItemCount() {
        return activity == null ? 0 : activity.size();
    }

    /**
     * Looks up the four views of item_story_rv once per holder, so binding a row does not repeat
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView title_tv;
        public final TextView tv_name;
        public final ImageView iv;
        public final LinearLayout content_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            title_tv = (TextView) itemView.findViewById(R.id.title_tv);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            iv= (ImageView) itemView.findViewById(R.id.iv);
            content_ll = (LinearLayout) itemView.findViewById(R.id.content_ll);


        }
    }




}
