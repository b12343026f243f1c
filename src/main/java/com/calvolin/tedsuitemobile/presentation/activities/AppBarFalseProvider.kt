/*
 * Constant lambda that takes no arguments and always returns false.
 */
package com.calvolin.tedsuitemobile.presentation.activities

private val AppBarFalseProvider: () -> Boolean = { false }
