package com.bellaren.bellaren.view.customview.custombanner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The home top banner: the paged banner of com.zhouwei.mzbanner, under the name the home layouts
 * use.
 */
public class MZBannerView<T> extends com.zhouwei.mzbanner.MZBannerView<T> {

    public MZBannerView(Context context) {
        super(context);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
