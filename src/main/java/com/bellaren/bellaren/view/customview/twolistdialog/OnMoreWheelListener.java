/*
 * Callbacks that report the index and text each time one of three wheels changes.
 */
package com.bellaren.bellaren.view.customview.twolistdialog;

public interface OnMoreWheelListener {
    void onFirstWheeled(int index, String item);

    void onSecondWheeled(int index, String item);

    void onThirdWheeled(int index, String item);
}
