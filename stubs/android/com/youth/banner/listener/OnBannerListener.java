// Small working stand-in for banner 1.4.x (com.youth.banner), written from the app's callers: only this listener is used.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
