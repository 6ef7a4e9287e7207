/*
 * Mutable data record of an author's ids, names, counts and intro, where isFans defaults to false.
 */
package com.jalvilia.net.response

data class AuthorFollow(
    var collectionId : String,
    var authonId : Int,
    var authonName : String,
    var authonPhoto : String,
    var penName : String,
    var bookNum : Int,
    var fansNum : Int,
    var homePageIntro : String,
    var isFans : Boolean = false
)
