/*
 * Holds five String identifiers plus a Long playletId, all required with no defaults.
 */
package com.jalvilia.net.response

data class MessageExtra(
    var articleid:String,
    var topicId:String,
    var offerwallAppid:String,
    var novelId:String,
    var authorId:String,
    var playletId:Long,
)
