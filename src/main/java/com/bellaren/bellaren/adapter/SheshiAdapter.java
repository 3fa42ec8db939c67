/*
 * Supplies a grid of room facility cells from a list of ConfigItemsBean, turning each configItem
 * key into a label and an icon. getView reuses recycled cells through a ViewHolder kept in the
 * view's tag and fills the label and icon from a fixed key table. It then forces every cell to
 * full width and a height taken from ScreenUtils.dip2px(context, 90.0F). setData swaps the list
 * and asks the grid to redraw.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.utils.ScreenUtils;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.RoomDetailBean;

import java.util.List;

public class SheshiAdapter extends BaseAdapter {

    private Context context;
    /**
     * May be null; getCount then reports zero, so getView is not asked for any cell.
     */
    private List<RoomDetailBean.ConfigItemsBean> data;

    public SheshiAdapter(List<RoomDetailBean.ConfigItemsBean> data, Context context) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null list; an out-of-range position still throws from List.get.
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot, not a particular facility, and
        // changes meaning after setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflates only when no recycled view is offered; the holder is stored as the view's tag
        // so later calls skip the lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated without a parent, so the layout's root size is not applied; the layout
            // params set below supply width and height instead.
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item,
                    null);
            viewHolder.image = (ImageView) convertView
                    .findViewById(R.id.iv);
            viewHolder.title = (TextView) convertView
                    .findViewById(R.id.tv);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // There is no default: a key outside the table leaves the title and image as the recycled
        // cell had them, or as inflated for a new cell. A null configItem throws
        // NullPointerException from the String switch.
        switch (data.get(position).configItem) {
            case "bed":
                viewHolder.title.setText("床");
                viewHolder.image.setImageResource(R.drawable.chuang_);
                break;
            case "wifi":
                viewHolder.title.setText("WI-FI");
                viewHolder.image.setImageResource(R.drawable.wifi);
                break;
            case "desk":
                viewHolder.title.setText("书桌");
                viewHolder.image.setImageResource(R.mipmap.desk);
                break;
            case "doorlock":
                viewHolder.title.setText("智能门锁");
                viewHolder.image.setImageResource(R.drawable.zhinengmensuo);
                break;
            case "air-condition":
                viewHolder.title.setText("空调");
                viewHolder.image.setImageResource(R.drawable.kongtiao);
                break;
            case "calorifier":
                viewHolder.title.setText("热水器");
                viewHolder.image.setImageResource(R.drawable.reshuiqi);
                break;
            case "gasstove":
                viewHolder.title.setText("燃气灶");
                viewHolder.image.setImageResource(R.drawable.ranqizao);
                break;
            case "bedside":
                viewHolder.title.setText("床头柜");
                viewHolder.image.setImageResource(R.mipmap.bedside);
                break;
            case "shoeark":
                viewHolder.title.setText("鞋柜");
                viewHolder.image.setImageResource(R.mipmap.shoecase);
                break;
            case "bookcase":
                viewHolder.title.setText("书柜");
                viewHolder.image.setImageResource(R.mipmap.bookcase);
                break;
            case "desklamp":
                viewHolder.title.setText("台灯");
                viewHolder.image.setImageResource(R.drawable.taideng);
                break;
            case "washing":
                viewHolder.title.setText("洗衣机");
                viewHolder.image.setImageResource(R.drawable.xiyiji);
                break;
            case "icebox":
                viewHolder.title.setText("冰箱");
                viewHolder.image.setImageResource(R.drawable.bingxiang);
                break;
            case "chest":
                viewHolder.title.setText("衣柜");
                viewHolder.image.setImageResource(R.drawable.yigui);
                break;
            case "hanger":
                viewHolder.title.setText("晾衣架");
                viewHolder.image.setImageResource(R.drawable.liangyijia);
                break;
            case "eatdesk":
                viewHolder.title.setText("餐桌");
                viewHolder.image.setImageResource(R.mipmap.eatdesk);
                break;
        }
        // Set on every call, recycled or not, so each cell fills the column width and takes the
        // height returned for 90.0F.
        AbsListView.LayoutParams param = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(context, 90.0F));
        convertView.setLayoutParams(param);
        return convertView;
    }

    /**
     * Replaces the list reference and redraws; passing null empties the grid.
     */
    public void setData(List<RoomDetailBean.ConfigItemsBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Holds the two child views found once per inflated cell.
     */
    class ViewHolder {
        public TextView title;
        public ImageView image;
    }
}
