/*
 * Lists question titles. A tap on a row logs an event through MyApplication.collData with code
 * BUP_APP_CODE_311 and a JSON body holding the question's name and id. It then starts
 * QADetailsActivity with that id and title as extras. setData replaces the list and redraws, and a
 * null list gives zero rows.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.moudle.bean.QuestionBean;
import com.bellaren.bellaren.view.activity.QADetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotTipAdapter extends RecyclerView.Adapter<HotTipAdapter.ViewHolder> {

    private List<QuestionBean.QuestionListBean> list = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInfalter;
    private int pois = 0;

    public HotTipAdapter(Context context, List<QuestionBean.QuestionListBean> mDatas) {
        mContext = context;
        mInfalter = LayoutInflater.from(context);
        list = mDatas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_tip, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null entry leaves the title view as it is, but the row still gets a click handler.
        if (list.get(position) != null) {
            holder.tv_title.setText(list.get(position).questionTitle);
        }

        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks on a null entry do nothing, so no event is logged and no screen opens.
                if (list.get(position) == null) {
                    return;
                }
                // Gson turns this map into a JSON object with keys "name" and "id", which is
                // passed as the event's data string.
                HashMap<String, Object> map = new HashMap<>();
                map.put("name", list.get(position).questionTitle);
                map.put("id", list.get(position).id);
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_311, "", new Gson().toJson(map));
                // Started from the adapter's context, so that context must be able to launch
                // activities.
                Intent intent = new Intent(mContext, QADetailsActivity.class);
                intent.putExtra("id", list.get(position).id);
                intent.putExtra("title", list.get(position).questionTitle);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<QuestionBean.QuestionListBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView tv_title;
        public final RelativeLayout ll_root;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            ll_root = (RelativeLayout) itemView.findViewById(R.id.ll_root);
        }
    }
}
