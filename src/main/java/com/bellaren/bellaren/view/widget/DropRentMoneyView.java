/*
 * Empty LinearLayout with a single code constructor and no content or behaviour of its own.
 */
package com.bellaren.bellaren.view.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class DropRentMoneyView extends LinearLayout {
    public DropRentMoneyView(Context context) {
        super(context);
    }
}
