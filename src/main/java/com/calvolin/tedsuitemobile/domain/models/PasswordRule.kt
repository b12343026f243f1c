/*
 * One password requirement whose isSatisfied flag is a var, so it can be updated in place.
 */
package com.calvolin.tedsuitemobile.domain.models

data class PasswordRule(
    val ruleDescription: String,
    var isSatisfied: Boolean,
    val ruleKey: String
)
