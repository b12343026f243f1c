/*
 * Detects and strips a fixed set of markup-sensitive characters (angle brackets, quotes, slash,
 * backslash and ampersand) and wraps the validation outcome with a user message.
 */
package com.calvolin.tedsuitemobile.presentation.utils

object InputValidator {

    fun containsJavaScriptSpecialChars(input: String): Boolean {
        val regex = "[<>\"'/\\\\&]".toRegex()
        return regex.containsMatchIn(input)
    }

    fun sanitizeInput(input: String): String {
        val regex = "[<>\"'/\\\\&]".toRegex()
        // Banned characters are removed rather than escaped, so "a<b>" becomes "ab".
        return input.replace(regex, "")
    }

    fun validateInput(input: String): ValidationResult {
        // Blank input is rejected before the character check, so whitespace-only text gets the
        // empty-field message.
        if (input.isBlank()) {
            return ValidationResult(false, "Bu alan boş bırakılamaz.")
        }
        if (containsJavaScriptSpecialChars(input)) {
            return ValidationResult(false, "Geçersiz karakterler kullanıldı.")
        }
        return ValidationResult(true, "Geçerli giriş.")
    }

    data class ValidationResult(val isValid: Boolean, val message: String)
}
