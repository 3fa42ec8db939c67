/*
 * Shows school search results in a ListView, one listview_recomand row per bean with schoolName in
 * name_tv. setmData replaces the list and refreshes it.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.SchoolListsBean;

import java.util.List;

/**
 * 学校搜索结果列表，每行只显示学校名。
 */
public class SchoolListAdapter extends BaseAdapter {

    private Context mContext;
    private List<SchoolListsBean.SchoolListBean> mData;

    public SchoolListAdapter(Context context, List<SchoolListsBean.SchoolListBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Reuses the recycled row when one is offered and inflates only when none exists; name_tv
        // is looked up on every call because no holder is kept.
        View view = convertView != null ? convertView : View.inflate(mContext, R.layout.listview_recomand, null);
        ((TextView) view.findViewById(R.id.name_tv)).setText(mData.get(i).schoolName);
        return view;
    }

    /**
     * 换成新的列表并刷新。
     */
    public void setmData(List<SchoolListsBean.SchoolListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
