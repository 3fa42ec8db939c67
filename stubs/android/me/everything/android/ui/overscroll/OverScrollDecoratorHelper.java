// Plain stand-in for overscroll-decor 1.0.x (me.everything.android.ui.overscroll), written from
// the app's callers: attaching is accepted; no over-scroll bounce effect is drawn.
package me.everything.android.ui.overscroll;

import android.support.v7.widget.RecyclerView;
import android.widget.ScrollView;

public class OverScrollDecoratorHelper {
    public static final int ORIENTATION_HORIZONTAL = 1;

    public static void setUpOverScroll(ScrollView scrollView) {
    }

    public static void setUpOverScroll(RecyclerView recyclerView, int orientation) {
    }
}
