/*
 * Base for older screens: each instance is registered with AppManager from onCreate until
 * onDestroy and acts as the HttpCycleContext for its own HTTP requests, and subclasses can look up
 * fragments that the fragment manager restored.
 */
package com.bellaren.bellaren.view.oldbase;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.calmeto.common.AppManager;

import cn.finalteam.okhttpfinal.HttpCycleContext;

/**
 * 旧页面的基类：子类自己设置布局和绑定控件。这里把页面登记到AppManager（销毁时移除），
 * 并作为HttpUtils请求的HttpCycleContext，以页面自己的key标记它发出的请求。
 */
public class BaseActivity extends AppCompatActivity implements HttpCycleContext {

    /**
     * Class name plus identity hash gives each instance its own key, so two open copies of the
     * same screen tag their requests differently.
     */
    private final String httpTaskKey = getClass().getName() + "_" + System.identityHashCode(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Mirrors the registration in onCreate, and runs before the platform's own destroy steps.
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public String getHttpTaskKey() {
        return httpTaskKey;
    }

    /** The tab fragment of the type that the system restored with this hasEvaluateFlag argument, or null. */
    protected <T extends Fragment> T findRestoredFragment(Class<T> type, int hasEvaluateFlag) {
        // Scans fragments in manager order and returns the first match; fragments with no
        // arguments are skipped, and one whose arguments lack the key reads 0 from getInt, so it
        // matches a flag of 0.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getArguments() != null
                    && f.getArguments().getInt("hasEvaluateFlag") == hasEvaluateFlag) {
                return type.cast(f);
            }
        }
        return null;
    }
}
