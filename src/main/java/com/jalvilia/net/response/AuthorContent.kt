package com.jalvilia.net.response

/**
 * novelList must be present, though it may be empty.
 */
data class AuthorContent(
    var novelList: MutableList<Content>
)
