/*
 * Lists the four ad formats the ad code distinguishes between.
 */
package com.belsavan.ad

enum class ADShowType {
    Banner, Native, Reward, Interstitial
}
