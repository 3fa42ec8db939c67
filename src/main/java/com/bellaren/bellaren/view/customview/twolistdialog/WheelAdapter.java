/*
 * Read-only indexed item source offering lookup by index, a count, and reverse lookup.
 */
package com.bellaren.bellaren.view.customview.twolistdialog;

public interface WheelAdapter<T> {
    T getItem(int index);

    int getItemsCount();

    int indexOf(T o);
}
