package com.ironsource

/**
 * Calls have no effect; target may be null and is never read.
 */
object Liil1L1l_2 {
        /**
         * Does nothing; only requires [adInstance] and [loadParams] to be non-null.
         */
        @JvmStatic
        fun IL1Iii(target: p0?, adInstance: uf, loadParams: Map<*, *>) {
        }
    }
