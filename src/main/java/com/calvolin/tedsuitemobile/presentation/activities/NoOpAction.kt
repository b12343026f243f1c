/*
 * Reusable no-argument lambda that does nothing and returns Unit.
 */
package com.calvolin.tedsuitemobile.presentation.activities

private val NoOpAction: () -> Unit = {}
