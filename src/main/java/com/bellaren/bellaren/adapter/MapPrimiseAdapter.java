/*
 * Lists Baidu map search suggestions in item_map_rv_adrss rows, where convert writes each
 * suggestion's key text into name_tv. BaseQuickAdapter supplies the inflation, the holders and the
 * item storage.
 */
package com.bellaren.bellaren.adapter;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;

public class MapPrimiseAdapter extends BaseQuickAdapter<SuggestionResult.SuggestionInfo,BaseViewHolder> {
    public MapPrimiseAdapter( ) {
        super(R.layout.item_map_rv_adrss);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestionResult.SuggestionInfo item) {
        helper.setText(R.id.name_tv,item.key);
    }
}
