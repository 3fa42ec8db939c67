/*
 * Binds a multi-type list in which each bean's item type picks one of six layouts. Only types 4
 * and 6 receive data in convert, and both pass the adapter's entire data list to a child widget
 * rather than the single row's bean. The banner from the most recently bound type-6 row is kept in
 * a field, so the host screen can later start or pause it through setBannerStart and
 * setBannerStop.
 */
package com.bellaren.bellaren.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.OwnerCommissionedBean;
import com.bellaren.bellaren.view.widget.HRecycleItem;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

public class OwnerCommissionedAdapter extends BaseMultiItemQuickAdapter<OwnerCommissionedBean,BaseViewHolder> {

    /**
     * Set only when a type-6 row is bound. It stays null until then and afterwards points at the
     * most recently bound banner.
     */
    private MZBannerView banner;
    public OwnerCommissionedAdapter() {
        // Starts with no list; rows arrive later through the base adapter. Each addItemType call
        // below maps a type code from 1 to 6 to its layout.
        super(null);
        addItemType(1, R.layout.layout_owner_commissioned_head);
        addItemType(2, R.layout.layout_owner_commissioned_welfare);
        addItemType(3, R.layout.layout_owner_commissioned_trends);
        addItemType(4, R.layout.layout_owner_commissioned_story);
        addItemType(5, R.layout.layout_owner_commissioned_title);
        addItemType(6, R.layout.layout_owner_commissioned_flow);
    }

    @Override
    protected void convert(final BaseViewHolder helper, OwnerCommissionedBean item) {
        switch (helper.getItemViewType()) {
            case 4:
                HRecycleItem view = helper.getView(R.id.h_recycle);
                // The horizontal widget gets every bean in the adapter, including beans of other
                // item types, not just this row's item.
                view.setData(getData());
                break;
            case 6:
                banner = helper.getView(R.id.banner);
                // The banner pages are the adapter's whole data list, and each page gets a new
                // MzBannerHolder from the creator.
                banner.setPages(getData(), new MZHolderCreator<MzBannerHolder>() {
                    @Override
                    public MzBannerHolder createViewHolder() {
                        return new MzBannerHolder();
                    }
                });
                banner.setDuration(2500);
                banner.setIndicatorVisible(true);
                break;
            default:
                break;
        }

    }
    /**
     * Does nothing until a type-6 row has been bound, because banner is still null before that.
     */
    public void setBannerStart() {
        if (banner != null)
            banner.start();
    }

    public void setBannerStop() {
        if (banner != null)
            banner.pause();
    }


}
