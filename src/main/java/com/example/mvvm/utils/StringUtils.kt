package com.example.mvvm.utils

/**
 * The text written twice, e.g. "ab" gives "abab"; null stays null.
 */
fun doubleString(str: String?): String? = str?.repeat(2)
