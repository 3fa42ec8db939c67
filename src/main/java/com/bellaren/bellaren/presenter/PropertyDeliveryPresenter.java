/*
 * Presenter bound to a PropertyDeliveryView whose onStart is empty, so it keeps no state and sends
 * no requests.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.base.BasePresenter;
import com.bellaren.bellaren.interfaces.PropertyDeliveryView;

public class PropertyDeliveryPresenter extends BasePresenter<PropertyDeliveryView> {

    @Override
    public void onStart() {

    }
}
