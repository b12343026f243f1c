package com.calvolin.tedsuitemobile.domain.utils

/**
 * Base for suspendable handlers turning a Response into a Type, called as handler(data).
 */
abstract class EventHandler<Response, Type> {

    /**
     * Handles the given [data] and returns the result.
     */
    abstract suspend operator fun invoke(data: Response): Type
}
