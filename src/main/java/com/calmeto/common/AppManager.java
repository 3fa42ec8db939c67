/*
 * Process-wide registry of open activities kept in a stack. The first getAppManager call creates
 * the single instance. Activities are pushed on add and removed on remove, and currentActivity
 * reads the one added most recently.
 */
package com.calmeto.common;

import android.app.Activity;

import java.util.Stack;

/**
 * 管理已打开的 Activity，BaseActivity 创建时加入、销毁时移除
 */
public class AppManager {
    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * @return 最后打开的 Activity，没有时为 null
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }
}
