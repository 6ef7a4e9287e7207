package com.jalvilia.net.response

/**
 * Nonce for a Play Integrity token request; empty means no request.
 */
data class GetPlayIntegrityNonceResponse(
    var nonce: String,
)
