// Stand-in for BRV's global settings (com.drake.brv.utils.BRV, liangjingkanji/BRV; not served).
package com.drake.brv.utils

object BRV {
    /** The data-binding variable id (a BR id) each item layout gets its model as; -1 for none. */
    var modelId: Int = -1
}
