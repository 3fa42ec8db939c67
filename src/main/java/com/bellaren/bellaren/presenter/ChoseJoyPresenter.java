/*
 * Binds a presenter to ChoseJoyView that makes no requests; its onStart hook is empty.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.view.interfaces.ChoseJoyView;

public class ChoseJoyPresenter extends BasePresenter<ChoseJoyView> {
    @Override
    public void onStart() {
    }
}
