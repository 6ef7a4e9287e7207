/*
 * Single-method callback that hands the clicked Banner to whoever registered it.
 */
package com.jalvilia.widget;

import com.jalvilia.net.response.Banner;

public interface BannerClickListener {
    void onBannerClick(Banner banner);
}
