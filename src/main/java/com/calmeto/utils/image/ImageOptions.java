/*
 * Fluent builder that fills a single P record of image-load settings; each setter writes into it
 * and returns this for chaining.
 */
package com.calmeto.utils.image;

public class ImageOptions {

    public P p;

    public ImageOptions() {
        p = new P();
    }

    public P build() {
        // Returns the same P instance, so later setter calls still change it.
        return p;
    }

    public ImageOptions setWidth(int width) {
        this.p.width = width;
        return this;
    }

    public ImageOptions setHeigh(int heigh) {
        this.p.heigh = heigh;
        return this;
    }

    public ImageOptions setErrorResId(int errorResId) {
        this.p.errorResId = errorResId;
        return this;
    }

    public ImageOptions setPlaceResId(int placeResId) {
        this.p.placeResId = placeResId;
        return this;
    }

    public ImageOptions setbitmapAngle(int bitmapAngle) {
        this.p.bitmapAngle = bitmapAngle;
        return this;
    }

    public ImageOptions setThumbnail(float thumbnail) {
        this.p.thumbnail = thumbnail;
        return this;
    }

    /**
     * Plain settings record in which zero, false or 0f mean unset for the loader. As an inner
     * class, each P belongs to its ImageOptions.
     */
    public class P {
        public int width, heigh;
        public boolean isDiskCache, isCenterCrop;
        public int errorResId, placeResId, bitmapAngle;
        public float thumbnail;
    }
}
