package com.calvolin.tedsuitemobile.presentation.feature.creator.home

// Action that does nothing when invoked.
internal object EmptyAction : Function0<Unit> {
    /**
     * Stands in wherever a Function0 callback is required but nothing should happen.
     */
    override fun invoke() {
    }
}
