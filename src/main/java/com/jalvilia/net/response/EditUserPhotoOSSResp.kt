package com.jalvilia.net.response

/**
 * The address of the uploaded user photo.
 */
data class EditUserPhotoOSSResp(
    var newimgurl: String,
)
