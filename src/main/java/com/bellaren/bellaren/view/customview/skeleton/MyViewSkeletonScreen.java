/*
 * Builder collects the target view, the skeleton layout and an optional background colour.
 * Builder.show constructs the screen, which inflates the layout against the target's parent and
 * immediately swaps it into the target's slot. hide reverses the swap at the same child index.
 */
package com.bellaren.bellaren.view.customview.skeleton;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 数据加载前用骨架布局临时替换目标视图，hide()时换回原视图。
 */
public class MyViewSkeletonScreen {

    private final View targetView;
    private final View skeletonView;
    private final ViewGroup parent;

    private MyViewSkeletonScreen(Builder builder) {
        targetView = builder.view;
        // The parent is read once, at build time. If the target has no parent, show and hide both
        // do nothing.
        parent = (ViewGroup) targetView.getParent();
        skeletonView = LayoutInflater.from(targetView.getContext()).inflate(builder.layoutRes, parent, false);
        // color is a colour resource id; 0 keeps the layout's own background.
        if (builder.color != 0) {
            skeletonView.setBackgroundColor(ContextCompat.getColor(targetView.getContext(), builder.color));
        }
    }

    private void show() {
        if (parent != null) {
            int index = parent.indexOfChild(targetView);
            parent.removeView(targetView);
            // Reuses the target's index and layout params, so the skeleton takes the same size and
            // position among its siblings.
            parent.addView(skeletonView, index, targetView.getLayoutParams());
        }
    }

    public void hide() {
        // Checks that the skeleton is still in that parent, so calling hide twice leaves the view
        // tree unchanged.
        if (parent != null && skeletonView.getParent() == parent) {
            int index = parent.indexOfChild(skeletonView);
            parent.removeView(skeletonView);
            parent.addView(targetView, index, targetView.getLayoutParams());
        }
    }

    public static class Builder {
        private final View view;
        private int layoutRes;
        private int color;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /**
         * 骨架不做微光动画，时长、是否微光和角度只为兼容调用方。
         */
        public Builder duration(int duration) {
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public Builder angle(int angle) {
            return this;
        }

        public MyViewSkeletonScreen show() {
            MyViewSkeletonScreen screen = new MyViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
