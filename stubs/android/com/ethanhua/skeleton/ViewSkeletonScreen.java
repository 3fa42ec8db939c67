// Small working stand-in for Skeleton (com.ethanhua.skeleton), written from the app's callers: while shown,
// the placeholder layout takes the target view's place in its parent; hide() puts the view back.
// The shimmer and its colour are not drawn.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen implements SkeletonScreen {
    protected final View targetView;
    protected final View skeletonView;

    protected ViewSkeletonScreen(Builder builder) {
        targetView = builder.view;
        ViewGroup parent = targetView.getParent() instanceof ViewGroup ? (ViewGroup) targetView.getParent() : null;
        skeletonView = LayoutInflater.from(targetView.getContext()).inflate(builder.layoutRes, parent, false);
    }

    @Override
    public void show() {
        replace(targetView, skeletonView);
    }

    @Override
    public void hide() {
        replace(skeletonView, targetView);
    }

    private static void replace(View from, View to) {
        if (!(from.getParent() instanceof ViewGroup) || to.getParent() != null) return;
        ViewGroup parent = (ViewGroup) from.getParent();
        int index = parent.indexOfChild(from);
        parent.removeView(from);
        parent.addView(to, index, from.getLayoutParams());
    }

    public static class Builder {
        protected final View view;
        protected int layoutRes;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            return this;
        }

        /**
         * The angle and duration are dropped in this stub, while in the library they set the tilt
         * and speed of the shimmer.
         */
        public Builder angle(int angle) {
            return this;
        }

        public Builder duration(int duration) {
            return this;
        }

        public Builder color(int colorRes) {
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
