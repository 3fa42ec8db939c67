/*
 * Binds a RecyclerView of utility rows, one per RentDeliveryLifeListBean, each showing a unit
 * price, a reading, a balance, a prepaid tag, a settled state and a horizontal strip of photos.
 * For each row, onBindViewHolder picks that row's photos out of the shared
 * rentDeliveryLifePhotosList by matching a photo paymentType code to the row's paymentType. It
 * stores them on the bean through setUrlList and hands the bean's urlList to a new
 * ShenghuoPicAdapter. Both lists are held by reference and are swapped together through setData,
 * which triggers a full rebind.
 */
package com.bellaren.bellaren.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.ProperInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ShenghuoAdapter extends RecyclerView.Adapter<ShenghuoAdapter.ViewHolder> {

    /**
     * Rows to display; may be null, in which case getItemCount reports zero. The beans themselves
     * are changed during binding, since their urlList is replaced.
     */
    private List<ProperInfoBean.RentDeliveryLifeListBean> list;
    private Context context;
    protected boolean isScrolling = false;
    private LinearLayout.LayoutParams params;
    /**
     * Holds only the picture adapter created by the most recent bind; each bind overwrites it, so
     * it does not belong to any particular row.
     */
    private ShenghuoPicAdapter shenghuoAdapter;
    /**
     * Photos for all rows in one flat list; each bind filters it by a paymentType code, so this
     * one list serves every row.
     */
    private List<ProperInfoBean.RentDeliveryLifePhotosListBean> rentDeliveryLifePhotosList;
    private Activity activity;

    /**
     * Keeps the given lists as they are, not copies, so later edits to them by the caller show up
     * on the next bind.
     */
    public ShenghuoAdapter(List<ProperInfoBean.RentDeliveryLifeListBean> list, List<ProperInfoBean.RentDeliveryLifePhotosListBean> rentDeliveryLifePhotosList, Context context, Activity activity) {
        this.list = list;
        this.context = context;
        this.rentDeliveryLifePhotosList = rentDeliveryLifePhotosList;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself; passing
        // parent still lets the layout's root parameters apply.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shenghuo_view, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry skips binding entirely, so a recycled holder keeps the texts and photos of
        // whatever row it showed before.
        if (list.get(position) != null) {
            ArrayList<String> equipment;
            // paymentType must not be null, because a switch on a null String throws
            // NullPointerException. A value matching no case clears the unit texts and leaves
            // urlList untouched.
            switch (list.get(position).paymentType) {
                // Each case builds a fresh photo list from the photos whose paymentType equals a
                // fixed code: rows "1", "5" and "电" take code "1", "水" and "冷水一" take "2", "冷水二"
                // takes "4", and "燃" and "燃气" take "3". For example, photos tagged "1", "2", "1"
                // give a "电" row the first and third URLs.
                case "1":
                    equipment = new ArrayList<>();
                    // setUrlList runs only when at least one photo exists; with a null or empty
                    // photo list the bean keeps whatever urlList it already had.
                    if (rentDeliveryLifePhotosList != null && rentDeliveryLifePhotosList.size() > 0) {
                        for (int i = 0; i < rentDeliveryLifePhotosList.size(); i++) {
                            if ("1".equals(rentDeliveryLifePhotosList.get(i).paymentType)) {
                                equipment.add(rentDeliveryLifePhotosList.get(i).imgUrl);
                            }
                        }
                        // Replaces rather than appends, so binding the same row again does not
                        // duplicate URLs; a row with no matching photos gets an empty list.
                        list.get(position).setUrlList(equipment);
                    }
                    // Unit suffixes depend only on the case group: "元/度" and " 度" here, "元/吨" and
                    // " 吨" for the "水" group, "元/m³" and " m³" for the "燃" group.
                    holder.danjia_tv.setText(list.get(position).unitPrice + "元/度");
                    holder.dibiao_tv.setText(list.get(position).currShowsNum + " 度");
                    // A null balance shows as "0 元" instead of the "null 元" that string
                    // concatenation would produce.
                    if (list.get(position).currBalance != null) {
                        holder.yu_e_tv.setText(list.get(position).currBalance + " 元");
                    } else {
                        holder.yu_e_tv.setText("0 元");
                    }

                    break;
                case "5":
                    equipment = new ArrayList<>();
                    if (rentDeliveryLifePhotosList != null && rentDeliveryLifePhotosList.size() > 0) {
                        for (int i = 0; i < rentDeliveryLifePhotosList.size(); i++) {
                            if ("1".equals(rentDeliveryLifePhotosList.get(i).paymentType)) {
                                equipment.add(rentDeliveryLifePhotosList.get(i).imgUrl);
                            }
                        }
                        list.get(position).setUrlList(equipment);
                    }
                    holder.danjia_tv.setText(list.get(position).unitPrice + "元/度");
                    holder.dibiao_tv.setText(list.get(position).currShowsNum + " 度");
                    if (list.get(position).currBalance != null) {
                        holder.yu_e_tv.setText(list.get(position).currBalance + " 元");
                    } else {
                        holder.yu_e_tv.setText("0 元");
                    }
                    break;
                case "电":
                    equipment = new ArrayList<>();
                    if (rentDeliveryLifePhotosList != null && rentDeliveryLifePhotosList.size() > 0) {
                        for (int i = 0; i < rentDeliveryLifePhotosList.size(); i++) {
                            if ("1".equals(rentDeliveryLifePhotosList.get(i).paymentType)) {
                                equipment.add(rentDeliveryLifePhotosList.get(i).imgUrl);
                            }
                        }
                        list.get(position).setUrlList(equipment);
                    }
                    holder.danjia_tv.setText(list.get(position).unitPrice + "元/度");
                    holder.dibiao_tv.setText(list.get(position).currShowsNum + " 度");
                    if (list.get(position).currBalance != null) {
                        holder.yu_e_tv.setText(list.get(position).currBalance + " 元");
                    } else {
                        holder.yu_e_tv.setText("0 元");
                    }
                    break;
                // Same steps as above, filtering on code "2" and showing ton units.
                case "水":
                    equipment = new ArrayList<>();
                    if (rentDeliveryLifePhotosList != null && rentDeliveryLifePhotosList.size() > 0) {
                        for (int i = 0; i < rentDeliveryLifePhotosList.size(); i++) {
                            if ("2".equals(rentDeliveryLifePhotosList.get(i).paymentType)) {
                                equipment.add(rentDeliveryLifePhotosList.get(i).imgUrl);
                            }
                        }
                        list.get(position).setUrlList(equipment);
                    }
                    holder.danjia_tv.setText(list.get(position).unitPrice + "元/吨");
                    holder.dibiao_tv.setText(list.get(position).currShowsNum + " 吨");
                    if (list.get(position).currBalance != null) {
                        holder.yu_e_tv.setText(list.get(position).currBalance + " 元");
                    } else {
                        holder.yu_e_tv.setText("0 元");
                    }
                    break;
                case "冷水一":
                    equipment = new ArrayList<>();
                    if (rentDeliveryLifePhotosList != null && rentDeliveryLifePhotosList.size() > 0) {
                        for (int i = 0; i < rentDeliveryLifePhotosList.size(); i++) {
                            if ("2".equals(rentDeliveryLifePhotosList.get(i).paymentType)) {
                                equipment.add(rentDeliveryLifePhotosList.get(i).imgUrl);
                            }
                        }
                        list.get(position).setUrlList(equipment);
                    }
                    holder.danjia_tv.setText(list.get(position).unitPrice + "元/吨");
                    holder.dibiao_tv.setText(list.get(position).currShowsNum + " 吨");
                    if (list.get(position).currBalance != null) {
                        holder.yu_e_tv.setText(list.get(position).currBalance + " 元");
                    } else {
                        holder.yu_e_tv.setText("0 元");
                    }
                    break;
                // Unlike the other water cases, this one filters on code "4".
                case "冷水二":
                    equipment = new ArrayList<>();
                    if (rentDeliveryLifePhotosList != null && rentDeliveryLifePhotosList.size() > 0) {
                        for (int i = 0; i < rentDeliveryLifePhotosList.size(); i++) {
                            if ("4".equals(rentDeliveryLifePhotosList.get(i).paymentType)) {
                                equipment.add(rentDeliveryLifePhotosList.get(i).imgUrl);
                            }
                        }
                        list.get(position).setUrlList(equipment);
                    }
                    holder.danjia_tv.setText(list.get(position).unitPrice + "元/吨");
                    holder.dibiao_tv.setText(list.get(position).currShowsNum + " 吨");
                    if (list.get(position).currBalance != null) {
                        holder.yu_e_tv.setText(list.get(position).currBalance + " 元");
                    } else {
                        holder.yu_e_tv.setText("0 元");
                    }
                    break;
                // Gas rows filter on code "3" and show cubic-metre units.
                case "燃":
                    equipment = new ArrayList<>();
                    if (rentDeliveryLifePhotosList != null && rentDeliveryLifePhotosList.size() > 0) {
                        for (int i = 0; i < rentDeliveryLifePhotosList.size(); i++) {
                            if ("3".equals(rentDeliveryLifePhotosList.get(i).paymentType)) {
                                equipment.add(rentDeliveryLifePhotosList.get(i).imgUrl);
                            }
                        }
                        list.get(position).setUrlList(equipment);
                    }
                    holder.danjia_tv.setText(list.get(position).unitPrice + "元/m³");
                    holder.dibiao_tv.setText(list.get(position).currShowsNum + " m³");
                    if (list.get(position).currBalance != null) {
                        holder.yu_e_tv.setText(list.get(position).currBalance + " 元");
                    } else {
                        holder.yu_e_tv.setText("0 元");
                    }

                    break;
                case "燃气":
                    equipment = new ArrayList<>();
                    if (rentDeliveryLifePhotosList != null && rentDeliveryLifePhotosList.size() > 0) {
                        for (int i = 0; i < rentDeliveryLifePhotosList.size(); i++) {
                            if ("3".equals(rentDeliveryLifePhotosList.get(i).paymentType)) {
                                equipment.add(rentDeliveryLifePhotosList.get(i).imgUrl);
                            }
                        }
                        list.get(position).setUrlList(equipment);
                    }
                    holder.danjia_tv.setText(list.get(position).unitPrice + "元/m³");
                    holder.dibiao_tv.setText(list.get(position).currShowsNum + " m³");
                    if (list.get(position).currBalance != null) {
                        holder.yu_e_tv.setText(list.get(position).currBalance + " 元");
                    } else {
                        holder.yu_e_tv.setText("0 元");
                    }
                    break;
                // Clearing all three texts keeps a recycled holder from showing another row's
                // values; urlList stays untouched here.
                default:
                    holder.danjia_tv.setText("");
                    holder.dibiao_tv.setText("");
                    holder.yu_e_tv.setText("");
                    break;
            }
            // The title is the raw paymentType string, so rows with codes such as "1" or "5"
            // display the code itself.
            holder.name.setText(list.get(position).paymentType);
            // A new horizontal layout manager and picture adapter are created on every bind, so
            // the strip always reflects the bean's current urlList.
            holder.pic_rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // urlList is passed as it is; for the default case or an empty photo list it is
            // whatever the bean already held.
            shenghuoAdapter = new ShenghuoPicAdapter(list.get(position).urlList, context, activity);
            holder.pic_rv.setAdapter(shenghuoAdapter);
            // Visibility is set in both branches because holders are reused; a holder made visible
            // for a prepaid row would otherwise keep the tag on a later row.
            if (list.get(position).prePayFlag) {
                holder.type_tv.setVisibility(View.VISIBLE);
                holder.type_tv.setText("预付费");
            } else {
                holder.type_tv.setVisibility(View.GONE);
            }
            // Both branches set the text for the same reuse reason.
            if (list.get(position).settleFlag) {
                holder.state_tv.setText("已结清");
            } else {
                holder.state_tv.setText("未结清");
            }
        }
    }


    /**
     * Caches the item's child views, looked up once per inflated view, so each bind avoids
     * repeated findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public final RecyclerView pic_rv;
        public final TextView name;
        public final TextView danjia_tv;
        public final TextView dibiao_tv;
        public final TextView yu_e_tv;
        public final TextView type_tv;
        public final TextView state_tv;
        public final LinearLayout yu_e_ll;


        public ViewHolder(View itemView) {
            super(itemView);
            pic_rv = (RecyclerView) itemView.findViewById(R.id.pic_rv);
            name = (TextView) itemView.findViewById(R.id.name_tv);
            danjia_tv = (TextView) itemView.findViewById(R.id.danjia_tv);
            dibiao_tv = (TextView) itemView.findViewById(R.id.dibiao_tv);
            yu_e_tv = (TextView) itemView.findViewById(R.id.yu_e_tv);
            type_tv = (TextView) itemView.findViewById(R.id.type_tv);
            state_tv = (TextView) itemView.findViewById(R.id.state_tv);
            yu_e_ll = (LinearLayout) itemView.findViewById(R.id.yu_e_ll);


        }


    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is not called while list is null.
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces both lists together so row data and photos stay in step; notifyDataSetChanged
     * rebinds the visible rows, which rebuilds each row's urlList from the new photos.
     */
    public void setData(List<ProperInfoBean.RentDeliveryLifeListBean> list, List<ProperInfoBean.RentDeliveryLifePhotosListBean> rentDeliveryLifePhotosList) {
        this.list = list;
        this.rentDeliveryLifePhotosList = rentDeliveryLifePhotosList;
        notifyDataSetChanged();
    }

    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }
}
