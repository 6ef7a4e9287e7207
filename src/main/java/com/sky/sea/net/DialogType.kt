/*
 * Names two serializable dialog kinds, TOPIC and ARTICLE, with no other data.
 */
package com.sky.sea.net

import java.io.Serializable

enum class DialogType:Serializable {
    
    TOPIC,
    
    ARTICLE
    
}
