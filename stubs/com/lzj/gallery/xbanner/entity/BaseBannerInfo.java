/*
 * Stand-in for the banner library's BaseBannerInfo: a banner entry that names its image and
 * title.
 */
package com.lzj.gallery.xbanner.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
