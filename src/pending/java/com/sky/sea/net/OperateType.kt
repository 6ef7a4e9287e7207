/*
 * Two serializable operations, each carrying a string code: SEND has "1" and CHECK has "2".
 */
package com.sky.sea.net

import java.io.Serializable

enum class OperateType(var value:String):Serializable {
    
    SEND("1"),
    
    CHECK("2")
    
}
