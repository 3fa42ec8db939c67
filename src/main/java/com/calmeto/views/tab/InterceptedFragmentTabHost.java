package com.calmeto.views.tab;

import android.content.Context;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;

/**
 * A FragmentTabHost whose tab switches can be refused by a {@link TabChangeInterceptor}.
 */
public class InterceptedFragmentTabHost extends FragmentTabHost {

    private TabChangeInterceptor interceptor;

    public InterceptedFragmentTabHost(Context context) {
        super(context);
    }

    public InterceptedFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabChangeInterceptor(TabChangeInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public void setCurrentTab(int index) {
        if (interceptor != null && getTabWidget() != null && index >= 0 && index < getTabWidget().getTabCount()) {
            String tabId = getTabWidget().getChildTabViewAt(index).getTag() == null ? null
                    : getTabWidget().getChildTabViewAt(index).getTag().toString();
            if (!interceptor.canTab(tabId)) {
                interceptor.onTabIntercepted(tabId);
                return;
            }
        }
        super.setCurrentTab(index);
    }
}
