/*
 * Mutable data class holding two strings, dm and st, compared by value.
 */
package com.jalvilia.bean

data class BackupUrl(
    var dm: String,
    var st: String
)
