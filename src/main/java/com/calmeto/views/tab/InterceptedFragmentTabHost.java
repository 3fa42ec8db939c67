/*
 * Lets a listener refuse tab switches. Each tab's tag is recorded in the order tabs are added, so
 * the index a switch receives maps back to its tag. The interceptor is asked about that tag before
 * the superclass performs the switch, and is told when the switch is refused.
 */
package com.calmeto.views.tab;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A FragmentTabHost whose tab switches can be refused by a {@link TabChangeInterceptor}.
 */
public class InterceptedFragmentTabHost extends FragmentTabHost {

    /**
     * Tags in the order they were added, so tags.get(i) is the tag of tab index i.
     */
    private final List<String> tags = new ArrayList<>();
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
    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        tags.add(tabSpec.getTag());
        super.addTab(tabSpec, clss, args);
    }

    @Override
    public void setCurrentTab(int index) {
        // With no interceptor, or an index outside the recorded tags, the switch goes straight to
        // the superclass.
        if (interceptor != null && index >= 0 && index < tags.size() && !interceptor.canTab(tags.get(index))) {
            interceptor.onTabIntercepted(tags.get(index));
            return;
        }
        super.setCurrentTab(index);
    }
}
