/*
 * Carries a state code, with a toast flag, unit and amount being optional.
 */
package com.jalvilia.busEvent

class PayEvent(var state: Int,var showToast:Boolean=false, var unit: String = "",var amount:Double=0.0)
