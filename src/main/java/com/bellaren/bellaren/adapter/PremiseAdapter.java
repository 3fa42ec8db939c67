/*
 * Backs the search page's list with PremiseBean rows, inflating listview_recomand from the
 * SearchActivity and showing premiseName in name_tv. setmData replaces the list and refreshes it.
 * For a null list the count is zero and getItem returns null.
 */
package com.bellaren.bellaren.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.PremiseBean;
import com.bellaren.bellaren.view.activity.SearchActivity;

import java.util.List;

/**
 * 搜索页的楼盘/地铁/商圈联想和搜索历史，每行显示名称。
 */
public class PremiseAdapter extends BaseAdapter {

    /**
     * Typed as SearchActivity, so only that screen can construct this adapter.
     */
    private SearchActivity mContext;
    private List<PremiseBean> mData;

    public PremiseAdapter(SearchActivity context, List<PremiseBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData == null ? null : mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.listview_recomand, null);
        }
        ((TextView) convertView.findViewById(R.id.name_tv)).setText(mData.get(i).premiseName);
        return convertView;
    }

    /**
     * 换成新的列表并刷新。
     */
    public void setmData(List<PremiseBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
