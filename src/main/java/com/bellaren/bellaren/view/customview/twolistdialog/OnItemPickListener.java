/*
 * Callback that receives the chosen position and item from a single list.
 */
package com.bellaren.bellaren.view.customview.twolistdialog;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
