/*
 * Builds a BaseRequest for "checkVesionAppso", version "1.0", adding no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class CheckVesionAppsoRequest : BaseRequest("checkVesionAppso", "1.0")
