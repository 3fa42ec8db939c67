/*
 * Static entry points that start a skeleton-screen builder, choosing the RecyclerView builder or
 * the general view builder by the argument's type.
 */
package com.bellaren.bellaren.view.customview.skeleton;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MySkeleton {
    public static MyRecylerViewSkeleton.Builder bind(RecyclerView recyclerView) {
        return new MyRecylerViewSkeleton.Builder(recyclerView);
    }

    public static MyViewSkeletonScreen.Builder bind(View targetView) {
        return new MyViewSkeletonScreen.Builder(targetView);
    }
}
