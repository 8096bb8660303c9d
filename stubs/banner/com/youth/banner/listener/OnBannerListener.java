/*
 * Stand-in for com.youth.banner (not served): a tap on the shown image.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
