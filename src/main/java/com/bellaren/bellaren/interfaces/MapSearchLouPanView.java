/*
 * Declares one callback that signals success without passing any data.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;

public interface MapSearchLouPanView extends BaseView {
    void mergeCustomRoomInfoSuc();
}
