/*
 * Builder that only stores the RecyclerView it is given; nothing here shows or hides a skeleton.
 */
package com.bellaren.bellaren.view.customview.skeleton;

import android.support.v7.widget.RecyclerView;

/**
 * 列表的骨架屏。MySkeleton.bind(RecyclerView) 只建它的 Builder；现有调用方都走普通视图的骨架。
 */
public class MyRecylerViewSkeleton {

    public static class Builder {
        private final RecyclerView recyclerView;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }
    }
}
