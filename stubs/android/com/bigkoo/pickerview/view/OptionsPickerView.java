// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), written from the app's callers.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Offers up to three levels of choices in a list dialog, one level after the other, and tells
 * the listener the positions picked.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final boolean cancelable;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, boolean cancelable) {
        this.context = context;
        this.listener = listener;
        this.cancelable = cancelable;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void show() {
        show(null);
    }

    public void show(final View v) {
        // With no first-level items nothing opens and the listener is not called, while the
        // library's picker still shows, only with empty wheels.
        if (options1 == null || options1.isEmpty()) {
            return;
        }
        choose(options1, new Picked() {
            @Override
            public void on(final int o1) {
                final List<T> level2 = options2 == null || o1 >= options2.size() ? null : options2.get(o1);
                if (level2 == null || level2.isEmpty()) {
                    listener.onOptionsSelect(o1, 0, 0, v);
                    return;
                }
                choose(level2, new Picked() {
                    @Override
                    public void on(final int o2) {
                        List<T> level3 = options3 == null || o1 >= options3.size() || o2 >= options3.get(o1).size()
                                ? null : options3.get(o1).get(o2);
                        if (level3 == null || level3.isEmpty()) {
                            listener.onOptionsSelect(o1, o2, 0, v);
                            return;
                        }
                        choose(level3, new Picked() {
                            @Override
                            public void on(int o3) {
                                listener.onOptionsSelect(o1, o2, o3, v);
                            }
                        });
                    }
                });
            }
        });
    }

    private interface Picked {
        void on(int position);
    }

    private void choose(List<T> items, final Picked picked) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = label(items.get(i));
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.dismiss();
                        picked.on(which);
                    }
                })
                .setNegativeButton("取消", null)
                .setCancelable(cancelable)
                .create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
    }

    /** An item's getPickerViewText(), when it has one, else its text. */
    static String label(Object item) {
        if (item == null) {
            return "";
        }
        try {
            // The method is looked up by name on any item, where the library calls it only through
            // its IPickerViewData interface; if the lookup or the call throws, toString() is used.
            Method method = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(method.invoke(item));
        } catch (Exception e) {
            return item.toString();
        }
    }
}
