/*
 * Shows a list of banks as a picker: tapping a row hands that bank's name and code back to whoever
 * started the hosting activity, then closes it. The activity passed in must therefore be the one
 * that was opened for a result.
 */
package com.bellaren.bellaren.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.BankListBean;

import java.util.List;

public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.ViewHolder> {

    private List<BankListBean.DataBean> list;

    /**
     * Needed as an Activity, not a plain Context, because the click calls setResult and finish on
     * it.
     */
    private Activity context;

    public BankListAdapter(List<BankListBean.DataBean> data, Activity ctx) {
        list = data;
        context=ctx;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows inflate from the parent's context rather than the stored activity.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_deatil, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.bank_name.setText(list.get(position).getAprBankName());

        holder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                // The result carries aprBankName and aprBankCode with RESULT_OK, and finish
                // follows so the caller's onActivityResult receives them.
                intent.putExtra("aprBankName",list.get(position).getAprBankName());
                intent.putExtra("aprBankCode",list.get(position).getAprBankCode());
                context.setResult(Activity.RESULT_OK,intent);
                context.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces the list reference and rebinds every row; null is allowed and shows as an empty
     * list.
     */
    public void setData(List<BankListBean.DataBean> mDatas) {
        list = mDatas;
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView bank_name;
        public final LinearLayout ll_root;


        public ViewHolder(View itemView) {
            super(itemView);

            bank_name = (TextView) itemView.findViewById(R.id.bank_name);
            ll_root = (LinearLayout) itemView.findViewById(R.id.ll_root);


        }
    }
}
