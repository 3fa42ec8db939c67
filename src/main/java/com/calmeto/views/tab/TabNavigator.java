package com.calmeto.views.tab;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

/**
 * Fills an {@link InterceptedFragmentTabHost} with the tabs a {@link TabNavigatorContent} gives:
 * tab i has tag getTabTags()[i], indicator getTabView(i) and fragment getFragmentClasses()[i]
 * with getArgs(i).
 */
public class TabNavigator {

    public interface TabNavigatorContent {
        View getTabView(int position);

        Bundle getArgs(int position);

        Class[] getFragmentClasses();

        String[] getTabTags();
    }

    public void setup(Context context, InterceptedFragmentTabHost tabHost, TabNavigatorContent content,
                      FragmentManager manager, int containerId) {
        tabHost.setup(context, manager, containerId);
        String[] tags = content.getTabTags();
        Class[] classes = content.getFragmentClasses();
        for (int i = 0; i < classes.length; i++) {
            tabHost.addTab(tabHost.newTabSpec(tags[i]).setIndicator(content.getTabView(i)), classes[i], content.getArgs(i));
        }
        tabHost.getTabWidget().setDividerDrawable(null);
    }
}
