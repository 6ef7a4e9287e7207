/*
 * Holds a comment request whose nullable fields start from non-null constructor arguments.
 */
package com.jalvilia.net.request

class SaveNovelCommentReq(novelId: String, message: String, novelScore: String) {
    var Method = "saveNovelCommend"
    var novelId:String? = novelId
    var message:String? = message
    var novelScore:String? = novelScore
}
