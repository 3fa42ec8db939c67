package com.bellaren.bellaren.adapter;

import android.content.Context;

import java.util.List;

/**
 * Shows the termination reasons read-only, each in the selected label style.
 */
public class ShowReasonAdapter extends CheckEvaluatePJAdapter {

    public ShowReasonAdapter(Context context, List<String> reasons) {
        super(context, reasons);
    }
}
