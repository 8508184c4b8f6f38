/* Stand-in for the Banner 1.x library (not served by a registry): a tap on a banner page. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
