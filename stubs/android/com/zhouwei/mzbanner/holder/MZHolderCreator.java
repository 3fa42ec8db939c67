// Small working stand-in for MZBannerView (com.zhouwei.mzbanner), written from the app's callers.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
