package com.jalvilia.util
object EventUtils { fun sendEvent(a: String, b: String, c: String, d: String?) {} }
object LinkJumper { @JvmStatic fun jump(c: android.content.Context, a: String?, b: String?, d: String?) {} }
