/*
 * Shows house rows whose heading comes from a fixed title table indexed by the constructor's type.
 * The item's name, rental period and vacancy flag fill the rest of the row.
 */
package com.bellaren.bellaren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.HouseBean;

public class MyHouseAdapter extends BaseQuickAdapter<HouseBean, BaseViewHolder> {

    /**
     * Indexed by type, so only 0 to 3 are valid.
     */
    private String[] titles = {"房屋信息", "合同信息", "收益账单", "租客信息"};
    private int type;

    /**
     * A type outside 0 to 3 throws ArrayIndexOutOfBoundsException in convert, not here.
     */
    public MyHouseAdapter(int type) {
        super(R.layout.item_house);
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, HouseBean item) {
        // The rental start and end dates fill the two format slots of text_owner_entrust; the
        // status icon shows only when isInVacancy is true.
        helper.setText(R.id.tv_title, titles[type])
                .setText(R.id.tv_address, item.houseName)
                .setText(R.id.tv_time, String.format(mContext.getString(R.string.text_owner_entrust), item.rentStartDate, item.rentEndDate))
                .setGone(R.id.iv_status, item.isInVacancy);
    }
}
