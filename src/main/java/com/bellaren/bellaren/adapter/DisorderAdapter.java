/*
 * Lists cancellation reasons as tiles: each row shows the reason name and is drawn yellow or gray
 * from the bean's own check flag. Tapping any row asks the AskDissOrderActivity passed to the
 * constructor to open its drawer, and no flag is changed here. The list is swapped through
 * setmDatas and read back through getmDatas.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.ReleaseContractBean;
import com.bellaren.bellaren.view.activity.AskDissOrderActivity;

import java.util.List;

public class DisorderAdapter extends RecyclerView.Adapter<DisorderAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInfalter;
    private List<ReleaseContractBean.DataBean.cancelMemoList> mDatas;
    private boolean ischeck=false;
    private int pos=-1;
    /**
     * Stores the index and redraws all rows.
     */
    public void setPos(int pos){
       this.pos=pos;
        notifyDataSetChanged();

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_pj, parent, false);
        return new ViewHolder(v);
    }



    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final ReleaseContractBean.DataBean.cancelMemoList bean = mDatas.get(position);
        holder.tv.setText(mDatas.get(position).getCancelMemoName());
        // The look comes only from the bean, so to change a tile the caller flips the bean's flag
        // and notifies the adapter.
        if (bean.isCheck()){

            // mContext must be non-null here because its resources supply the drawables and
            // colours.
            holder.rl_root.setBackground(mContext.getResources().getDrawable(R.drawable.selected_yellow_pj));
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.select_yellow));
        }else {

            holder.rl_root.setBackground(mContext.getResources().getDrawable(R.drawable.unselected_gray_pj));
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.color_AAA7A5));
        }

        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every row does the same thing on tap; the position is not passed on.
                activity.showDrawer();

            }
        });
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
    public DisorderAdapter(Context mContext, List<ReleaseContractBean.DataBean.cancelMemoList> Datas, AskDissOrderActivity activity) {
        this.mContext = mContext;
        mInfalter = LayoutInflater.from(mContext);
        this.mDatas = Datas;
        this.activity = activity;
    }

    public void setmDatas(List<ReleaseContractBean.DataBean.cancelMemoList> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();

    }

    /**
     * Returns the held list itself, so edits made through it affect what is shown after the next
     * notify.
     */
    public List<ReleaseContractBean.DataBean.cancelMemoList> getmDatas() {

        return this.mDatas;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv;
        RelativeLayout rl_root;


        public ViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv);
            rl_root =(RelativeLayout) itemView.findViewById(R.id.rl_root);

        }

    }
}
