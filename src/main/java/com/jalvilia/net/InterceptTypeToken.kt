/*
 * Type token giving Gson the Map<String, Any> type for parsing request bodies.
 */
package com.jalvilia.net

import com.google.gson.reflect.TypeToken

class InterceptTypeToken : TypeToken<Map<String, Any>>() {
}
