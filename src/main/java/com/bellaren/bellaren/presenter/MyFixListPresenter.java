/*
 * Presenter for MyFixListView whose start hook does nothing, so it makes no requests.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.MyFixListView;

public class MyFixListPresenter extends BasePresenter<MyFixListView>{
    @Override
    public void onStart() {

    }
}
