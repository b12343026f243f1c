/*
 * Validates email format with the platform pattern and checks passwords against length and
 * character-class rules. It also provides a plain equality check for password confirmation.
 */
package com.calvolin.tedsuitemobile.presentation.utils

import android.util.Patterns

object Validator {
    fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun validatePassword(password: String): List<String> {
        // Every failing rule adds its own message, so an empty list means the password passed. For
        // example, "abc" yields four errors: every rule except the lowercase one.
        val errors = mutableListOf<String>()
        if (password.length < 8) errors.add("Password must be at least 8 characters.")
        if (!password.any { it.isUpperCase() }) errors.add("Password must contain at least one uppercase letter.")
        if (!password.any { it.isLowerCase() }) errors.add("Password must contain at least one lowercase letter.")
        if (!password.any { it.isDigit() }) errors.add("Password must contain at least one digit.")
        if (!password.any { it in "!@#$%^&*()-_=+[{]}|;:'\",<.>/?" }) errors.add("Password must contain at least one special character.")
        return errors
    }

    fun doPasswordsMatch(password: String, confirmPassword: String): Boolean {
        return password == confirmPassword
    }
}
