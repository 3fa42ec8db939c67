/*
 * Lists premises search results in a ListView, using listview_recomand rows that show
 * premisesName. A holder stored in each row's tag spares recycled rows a second findViewById.
 * setmData swaps the list and refreshes it.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.SearchRecomandRoomBean;

import java.util.List;

/**
 * 楼盘搜索结果列表，每行只显示楼盘名。
 */
public class RecomandRoomAdapter extends BaseAdapter {

    private Context mContext;
    private List<SearchRecomandRoomBean.PremisesBean> mData;

    static class ViewHolder {
        TextView name_tv;
    }

    public RecomandRoomAdapter(Context context, List<SearchRecomandRoomBean.PremisesBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int i) {
        // The ListView asks only for positions below getCount, which is zero for a null list.
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.listview_recomand, null);
            viewHolder = new ViewHolder();
            viewHolder.name_tv = (TextView) convertView.findViewById(R.id.name_tv);
            // The tag is how a recycled row hands back its holder in the else branch below.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Only the text changes per position; the holder's TextView belongs to whichever row is
        // being recycled.
        viewHolder.name_tv.setText(mData.get(i).premisesName);
        return convertView;
    }

    /**
     * 换成新的列表并刷新。
     */
    public void setmData(List<SearchRecomandRoomBean.PremisesBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
