/*
 * Builds a BaseRequest for method "deleteBookRack", version "1.0", adding no fields.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class DelBookRack : BaseRequest("deleteBookRack", "1.0")
