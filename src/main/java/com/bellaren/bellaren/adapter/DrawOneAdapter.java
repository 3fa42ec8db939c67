/*
 * Builds the outer list of a two-level reason picker: each row shows a top-level reason name above
 * a nested RecyclerView driven by a DrawTwoAdapter for that reason's second-level items. Inner
 * adapters are cached per row position in a SparseArray, so rebinding a row keeps its selection,
 * and the cache is dropped when the data or the selection listener changes. The listener given to
 * setOnSelector is handed to each inner adapter when it is created.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.SparseArray;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.ReleaseContractBean;
import com.bellaren.bellaren.view.activity.AskDissOrderActivity;

import java.util.List;

// 最外层
public class DrawOneAdapter extends RecyclerView.Adapter<DrawOneAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInfalter;
    private List<ReleaseContractBean.DataBean.cancelMemoList> mDatas;
    private boolean ischeck = false;

    private DrawTwoAdapter adapter;
    /**
     * Keyed by outer row position; each value keeps its own marked index.
     */
    private SparseArray<DrawTwoAdapter> adapters = new SparseArray<DrawTwoAdapter>();
    private onSelector listener;
    private int totalSec;

    public void setTotalSec(int totalSec) {
        // Stores the value and rebinds all rows. Rebinding reuses each row's inner adapter, so their
        // selections are kept.
        this.totalSec=totalSec;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drawer, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
      holder.setData(position);
    }

    private static final int REQUECT_CODE_SDCARD = 10;
    private String housekeeperTel;

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    private AskDissOrderActivity activity;

    /**
     * **** 构造方法 *******
     */
    public DrawOneAdapter(Context mContext, List<ReleaseContractBean.DataBean.cancelMemoList> Datas, AskDissOrderActivity activity) {

        this.mContext = mContext;
        mInfalter = LayoutInflater.from(mContext);
        this.mDatas = Datas;
        this.activity = activity;
    }

    public void setDatas(List<ReleaseContractBean.DataBean.cancelMemoList> mDatas) {
        this.mDatas = mDatas;
        // Dropping the cached inner adapters makes the next bind build new ones from the new list,
        // so old selections do not carry over to different data.
        adapters.clear();

        notifyDataSetChanged();

    }

    public void setOnSelector(onSelector selector){
        listener = selector;
        // Clearing without a redraw means rows already on screen keep their old inner adapter, and
        // its old listener, until they are bound again.
        adapters.clear();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title)
        TextView tv;
        @Bind(R.id.rv)
        RecyclerView rv;


        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills tv and rv from the layout before the holder is used.
            ButterKnife.bind(this, itemView);
        }

        void setData(final int pos) {
           // An inner adapter is created once per row and reused on later binds, and this field only
           // ends up with the most recently bound one.
           adapter = adapters.get(pos);
           if (adapter == null) {
           adapter = new DrawTwoAdapter(mContext,mDatas.get(pos),pos,listener);
               adapters.put(pos, adapter);
           }
            // A new vertical layout manager is set on every bind, and nested scrolling is turned
            // off so the inner list does not take part in nested scrolling with its parent.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
            rv.setLayoutManager(linearLayoutManager);
            rv.setAdapter(adapter);
            rv.setNestedScrollingEnabled(false);
            tv.setText(mDatas.get(pos).getCancelMemoName());

        }


    }
    public interface onSelector{
        /**
         * Called by an inner adapter with its outer row position, a flag and the tapped item's id.
         */
        void onSelect(int fp,boolean isSelect,String cp);
    }
}
