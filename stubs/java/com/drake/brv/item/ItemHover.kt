// Stand-in for BRV's ItemHover (com.drake.brv.item, liangjingkanji/BRV; not served): a model that can stick
// to the top of the list.
package com.drake.brv.item

interface ItemHover {
    var itemHover: Boolean
}
