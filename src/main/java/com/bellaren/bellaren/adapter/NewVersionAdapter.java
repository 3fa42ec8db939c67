/*
 * Inflates item_new_version with the constructor's context and sets one string per row into
 * tv_content.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellaren.bellaren.R;

import java.util.List;

/**
 * 新版本更新内容列表，每行一条说明；列表为null时没有行。
 */
public class NewVersionAdapter extends RecyclerView.Adapter<NewVersionAdapter.ViewHolder> {

    private Context context;
    private List<String> list;

    public NewVersionAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the stored context rather than the parent's, so the rows take that
        // context's theme.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_version, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvContent.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Static, so it holds no reference to the adapter; it keeps the tv_content lookup for reuse.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;

        ViewHolder(View itemView) {
            super(itemView);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
