/*
 * Shows the second-level reasons under one top-level reason and lets the user mark at most one of
 * them, tracked as the index in current. A tap toggles that index, redraws the list and reports
 * the outer position, a flag and the item id to the listener from DrawOneAdapter. Before allowing
 * a tap it checks the size of the owning AskDissOrderActivity's set, and at three or more entries
 * only lets the tap through when the parent reason's bean is checked.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.utils.Toast.T;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.ReleaseContractBean;
import com.bellaren.bellaren.view.activity.AskDissOrderActivity;

import java.util.LinkedList;
import java.util.List;

public class DrawTwoAdapter extends RecyclerView.Adapter<DrawTwoAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInfalter;
    private List<ReleaseContractBean.DataBean.cancelMemoList.twoLevelList> mDatas;
    private boolean ischeck = false;
    /**
     * Outer row position of the parent reason, passed back in every callback.
     */
    private int faterPos = -1;
    /**
     * Index of the marked row in this list, or -1 when none is marked; only one row can be marked
     * at a time.
     */
    public int current = -1;
    private DrawOneAdapter.onSelector listener;
    private ReleaseContractBean.DataBean.cancelMemoList parentBean;
    private int totalSec;

    LinkedList list = new LinkedList();

    public DrawTwoAdapter(Context mContext, ReleaseContractBean.DataBean.cancelMemoList Datas, int pos, DrawOneAdapter.onSelector listener) {

        this.mContext = mContext;
        mInfalter = LayoutInflater.from(mContext);
        // Rows come from the second-level list, while the parent bean is kept for its check flag.
        this.mDatas = Datas.getTwoLevelList();
        this.faterPos = pos;
        parentBean = Datas;
        this.listener = listener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_draw_two, parent, false);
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

    public void setTotalSec(int totalSec) {
        this.totalSec = totalSec;
    }

    public void setDatas(List<ReleaseContractBean.DataBean.cancelMemoList.twoLevelList> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();

    }

    public List<ReleaseContractBean.DataBean.cancelMemoList.twoLevelList> getDatas() {

        return this.mDatas;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv;
        RelativeLayout rl_root;
        /**
         * Id of the item last bound to this holder, sent with each tap.
         */
        private String id;


        public ViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv);
            rl_root = (RelativeLayout) itemView.findViewById(R.id.rl_root);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The context must be an AskDissOrderActivity, or this cast throws; while its
                    // set holds fewer than three entries any tap is accepted.
                    if (((AskDissOrderActivity) mContext).set.size() < 3) {
                        // Tapping the marked row clears current to -1, and tapping another row
                        // moves the mark there; with current 2, a tap on row 2 gives -1 and a tap
                        // on row 4 gives 4.
                        current = current == getAdapterPosition() ? -1 : getAdapterPosition();
                        notifyDataSetChanged();
                        if (listener != null) {
                            // The flag is false when this tap made the row current and true when
                            // it cleared it.
                            listener.onSelect(faterPos, !(current == getAdapterPosition()), id);
                        }
                    } else {
                        // At three or more entries a tap still goes through when the parent bean
                        // reports checked; otherwise a toast refuses it and current is left
                        // unchanged.
                        if (parentBean.isCheck()) {
                            current = current != getAdapterPosition() ? getAdapterPosition() : -1;
                            notifyDataSetChanged();
                            if (listener != null) {
                                listener.onSelect(faterPos, !(current == getAdapterPosition()), id);
                            }
                        } else {
                            T.showAnimToast(mContext, "不能超过三个");
                        }

                    }
                }
            });

        }

        void setData(final int i) {
            // Stores the item id for the click handler; the marked look is drawn by comparing
            // current with the holder's adapter position.
            id = mDatas.get(i).getId();
            tv.setText(mDatas.get(getAdapterPosition()).getCancelMemoName());
            rl_root.setBackgroundResource(current == getAdapterPosition() ? R.drawable.selected_yellow_pj : R.drawable.unselected_gray_pj);
            tv.setTextColor(current == getAdapterPosition() ? ContextCompat.getColor(mContext, R.color.select_yellow) : ContextCompat.getColor(mContext, R.color.color_aaa7a5));
        }
    }
}
