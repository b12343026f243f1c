package com.calvolin.tedsuitemobile.domain.utils

/**
 * Base for suspendable use cases taking Params, invoked as useCase(params).
 */
abstract class UseCase<Params, Result> {

    /**
     * Executes the use case with the given [params] and returns its result.
     */
    abstract suspend operator fun invoke(params: Params): Result
}
