package com.calmeto.views.loadingview;

/**
 * The scale of the speed value is up to each implementing view.
 */
public interface Indeterminate {

    /**
     * Set the animation speed.
     */
    void setAnimationSpeed(float speed);

}
