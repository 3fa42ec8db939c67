/*
 * Callback that receives three picked items of one shared type at once.
 */
package com.bellaren.bellaren.view.customview.twolistdialog;

public interface OnMoreItemPickListener<T> {
    void onItemPicked(T item1, T item2, T item3);
}
