/*
 * Backs a plain ListView of company names from a CompanyBean list. getView inflates the
 * listview_recomand row and stores a RecomandRoomAdapter.ViewHolder in the view's tag so the row
 * can be reused. It fills only that holder's name_tv, from getName(). setmData swaps the list and
 * refreshes.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.CompanyBean;

import java.util.List;

public class SearchCompanyAdapter extends BaseAdapter {


    private Context mContext;
    private List<CompanyBean.DataBean> mData;


    static class ViewHolder {
        TextView name;
        TextView name_tv;
    }


    public SearchCompanyAdapter(Context context, List<CompanyBean.DataBean> data) {

        this.mContext = context;
        this.mData = data;

    }

    @Override
    public int getCount() {
        // Null data counts as empty. getItem and getItemId return null and 0 in that case.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData == null ? null : mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return mData == null ? 0 : i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        RecomandRoomAdapter.ViewHolder viewHolder;
        // A new row is inflated only when no recycled view is supplied. Otherwise the holder is
        // read back from the tag.
        if (convertView == null) {

            convertView = View.inflate(mContext, R.layout.listview_recomand, null);
            viewHolder = new RecomandRoomAdapter.ViewHolder();
            viewHolder.name_tv = (TextView) convertView.findViewById(R.id.name_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RecomandRoomAdapter.ViewHolder) convertView.getTag();

        }
        viewHolder.name_tv.setText(mData.get(i).getName());
        return convertView;
    }

    public void setmData(List<CompanyBean.DataBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
}
