/*
 * Mutable task record: weight defaults to 0, and the other six fields need values.
 */
package com.jalvilia.net.response

data class InteractiveTask(
    var weight: Int = 0,
    var type: String,
    var taskId: String,
    var extra: String,
    var jumpUrl: String,
    var imageUrl: String,
    var isGif: Int
)
