package com.calmeto.views.tab;

/**
 * Asked by {@link InterceptedFragmentTabHost} before each tab switch.
 */
public interface TabChangeInterceptor {

    /**
     * @return true to let the switch to tabId happen
     */
    boolean canTab(String tabId);

    /**
     * Called instead of the switch when canTab returned false.
     */
    void onTabIntercepted(String tabId);
}
