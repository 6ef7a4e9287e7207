package com.jalvilia.page.task.net

import com.jalvilia.net.response.Banner
import java.io.Serializable

/**
 * Banner list answer; bannerItem is nullable, so check it before iterating.
 */
data class FindBannerListResponse(var bannerItem: List<Banner>?) : Serializable
