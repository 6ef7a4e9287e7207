package com.jalvilia.util

/**
 * Password rule of the email screens (R.string.input_number): 6 to 20 letters or digits.
 */
object PasswordValidator {

    private val PASSWORD = Regex("^[A-Za-z0-9]{6,20}$")

    fun isValid(password: String?): Boolean = password != null && PASSWORD.matches(password)

    fun isValidPassword(password: String?): Boolean = isValid(password)
}
