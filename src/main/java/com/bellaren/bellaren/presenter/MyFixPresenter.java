/*
 * Presenter for MyFixView with an empty start hook and no requests.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.MyFixView;

public class MyFixPresenter extends BasePresenter<MyFixView>{

    @Override
    public void onStart() {

    }
}
