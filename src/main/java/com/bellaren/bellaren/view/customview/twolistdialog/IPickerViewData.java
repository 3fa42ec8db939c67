/*
 * Contract for items that supply their own display text through getPickerViewText.
 */
package com.bellaren.bellaren.view.customview.twolistdialog;

public interface IPickerViewData {
    String getPickerViewText();
}
