package com.belsavan.ad.openad

/**
 * Told when a shown app-open ad has closed (dismissed or failed to show).
 */
interface AdCallback {
    fun close()
}
