package com.norverio.air.ui.banner.listener;

/**
 * Called with the index of the banner page that was tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
