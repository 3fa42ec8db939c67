/*
 * Passes the platform Fragment's start, resume, pause, stop and destroy callbacks on to one
 * optional LifeCyclerCallBack, always after the super call, and does nothing while no callback is
 * set. setCallBack replaces the listener and removeCallBack clears it; onCreate passes nothing on.
 */
package com.bellaren.bellaren.view.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bellaren.bellaren.view.interfaces.LifeCyclerCallBack;

public class LifeListenerFragment extends Fragment {
    /**
     * Holds at most one listener; setting a new one drops the old one.
     */
    private LifeCyclerCallBack callBack;

    public void setCallBack(LifeCyclerCallBack back) {
        this.callBack = back;
    }

    public void removeCallBack() {
        this.callBack = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check lets the fragment run with no listener, for example before setCallBack or
        // after removeCallBack.
        if (callBack != null) {
            callBack.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (callBack != null) {
            callBack.onResumed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (callBack != null) {
            callBack.onPaused();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (callBack != null) {
            callBack.onStopped();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is still set after destroy unless removeCallBack is called.
        if (callBack != null) {
            callBack.onDestroyed();
        }
    }
}
