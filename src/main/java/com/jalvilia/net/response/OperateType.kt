/*
 * Gives each operation kind a string code: SEND is "1", CHECK is "2".
 */
package com.jalvilia.net.response

import java.io.Serializable

enum class OperateType(var value: String):Serializable {
  SEND("1"),
  CHECK("2")
}
