/*
 * Adapts map suggestion results to a ListView by inflating listview_recomand and writing each
 * suggestion's key into name_tv. setmData swaps the list and refreshes it. A null list reports no
 * rows.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.bellaren.bellaren.R;

import java.util.List;

/**
 * 写字楼（地点）搜索建议列表，每行显示建议的名称。
 */
public class LoupanListAdapter extends BaseAdapter {

    private Context mContext;
    private List<SuggestionResult.SuggestionInfo> mData;

    public LoupanListAdapter(Context context, List<SuggestionResult.SuggestionInfo> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for a null list instead of throwing, matching the count of zero.
        return mData == null ? null : mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // A recycled row is reused as it is and only its text is reset; name_tv is still looked up
        // on each call because no holder is kept.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.listview_recomand, null);
        }
        ((TextView) convertView.findViewById(R.id.name_tv)).setText(mData.get(i).key);
        return convertView;
    }

    /**
     * 换成新的建议列表并刷新。
     */
    public void setmData(List<SuggestionResult.SuggestionInfo> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
