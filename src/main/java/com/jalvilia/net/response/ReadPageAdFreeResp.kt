/*
 * Wraps one mutable Int, freeMinutes, which has no default value.
 */
package com.jalvilia.net.response

data class ReadPageAdFreeResp(
   var freeMinutes : Int
)
