/*
 * Integer play states, STOP 0, PLAY 1 and PAUSE 2, compared as plain ints.
 */
package com.jalvilia.key

object VideoStatus {
    const val STOP=0
    const val PLAY=1
    const val PAUSE=2
}
