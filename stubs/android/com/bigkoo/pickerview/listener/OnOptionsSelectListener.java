// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), written from the app's callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The positions picked on each level, and the view the picker was shown for (or null). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
