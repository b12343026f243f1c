/*
 * Checks a new password against a fixed set of rules and reports whether each one passes or fails,
 * for display. getPasswordRules builds fresh PasswordRule objects on each call, all unsatisfied.
 * Both validators start from that list, look rules up by ruleKey and overwrite isSatisfied, so a
 * ruleKey changed in getPasswordRules must also be changed in the lookups; otherwise find returns
 * null and that rule stays false. validatePasswords sets all seven rules, including the comparison
 * with the current password, while validateNewAndConfirmOnly drops that rule and checks the other
 * six.
 */
package com.calvolin.tedsuitemobile.domain.utils

import com.calvolin.tedsuitemobile.domain.models.PasswordRule

object PasswordValidator {
    /**
     * These character classes cover ASCII only, so a letter such as Ş or é counts as neither
     * uppercase nor lowercase, and the special set is limited to the listed ASCII punctuation.
     */
    private val uppercasePattern = ".*[A-Z].*".toRegex()
    private val lowercasePattern = ".*[a-z].*".toRegex()
    private val numberPattern = ".*\\d.*".toRegex()
    private val specialCharPattern = ".*[!@#\$%^&*()_+\\-=\\[\\]{}|;:'\",.<>/?`~\\\\].*".toRegex()
    /**
     * Used with matches(), so the whole password must be 8 to 15 characters; the other patterns
     * only need one match anywhere.
     */
    private val lengthPattern = ".{8,15}".toRegex()

    /**
     * The order here sets the order of the returned lists, since the validators only change
     * entries in place and filtering keeps the order.
     */
    fun getPasswordRules(): List<PasswordRule> {
        return listOf(
            PasswordRule(
                ruleDescription = "Minimum 8 ve maksimum 15 karakter.", isSatisfied = false,
                ruleKey = "length",
            ),
            PasswordRule(
                ruleDescription = "En az bir büyük harf içermelidir.", isSatisfied = false,
                ruleKey = "uppercase",
            ),
            PasswordRule(
                ruleDescription = "En az bir küçük harf içermelidir.", isSatisfied = false,
                ruleKey = "lowercase",
            ),
            PasswordRule(
                ruleDescription = "En az bir rakam içermelidir.", isSatisfied = false,
                ruleKey = "number",
            ),
            PasswordRule(
                ruleDescription = "En az bir özel karakter içermelidir.", isSatisfied = false,
                ruleKey = "specialChar",
            ),
            PasswordRule(
                ruleDescription = "Yeni şifreler eşleşmelidir.", isSatisfied = false,
                ruleKey = "passwordsMatch",
            ),
            PasswordRule(
                ruleDescription = "Yeni şifre, mevcut şifre ile aynı olmamalıdır.", isSatisfied = false,
                ruleKey = "notSameAsCurrent",
            )
        )
    }

    fun validatePasswords(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ): List<PasswordRule> {
        // For example, "Abcdef1!" with a different current password and a matching confirmation
        // satisfies all seven rules, while "abc" fails length, uppercase, number and special
        // character.
        val rules = getPasswordRules().toMutableList()

        // Check length
        rules.find { it.ruleKey == "length" }?.isSatisfied =
            lengthPattern.matches(newPassword)

        // Check uppercase
        rules.find { it.ruleKey == "uppercase" }?.isSatisfied =
            uppercasePattern.containsMatchIn(newPassword)

        // Check lowercase
        rules.find { it.ruleKey == "lowercase" }?.isSatisfied =
            lowercasePattern.containsMatchIn(newPassword)

        // Check number
        rules.find { it.ruleKey == "number" }?.isSatisfied =
            numberPattern.containsMatchIn(newPassword)

        // Check special character
        rules.find { it.ruleKey == "specialChar" }?.isSatisfied =
            specialCharPattern.containsMatchIn(newPassword)

        // Check passwords match
        rules.find { it.ruleKey == "passwordsMatch" }?.isSatisfied =
            newPassword.isNotEmpty() && newPassword == confirmPassword

        // Check new password isn't same as current
        rules.find { it.ruleKey == "notSameAsCurrent" }?.isSatisfied =
            newPassword.isNotEmpty() && newPassword != currentPassword

        return rules
    }

    /**
     * Unlike validatePasswords, the match rule here has no emptiness check, so two empty fields
     * count as matching while still failing length.
     */
    fun validateNewAndConfirmOnly(
        newPassword: String,
        confirmPassword: String
    ): List<PasswordRule> {
        // Filtering removes notSameAsCurrent, so the result has six rules and callers must not
        // expect that key.
        val rules = getPasswordRules()
            .filter { it.ruleKey != "notSameAsCurrent" }
            .toMutableList()

        // Check length
        rules.find { it.ruleKey == "length" }?.isSatisfied =
            lengthPattern.matches(newPassword)

        // Check uppercase
        rules.find { it.ruleKey == "uppercase" }?.isSatisfied =
            uppercasePattern.containsMatchIn(newPassword)

        // Check lowercase
        rules.find { it.ruleKey == "lowercase" }?.isSatisfied =
            lowercasePattern.containsMatchIn(newPassword)

        // Check number
        rules.find { it.ruleKey == "number" }?.isSatisfied =
            numberPattern.containsMatchIn(newPassword)

        // Check special character
        rules.find { it.ruleKey == "specialChar" }?.isSatisfied =
            specialCharPattern.containsMatchIn(newPassword)

        // Check passwords match
        rules.find { it.ruleKey == "passwordsMatch" }?.isSatisfied =
            newPassword == confirmPassword

        return rules
    }
}
