package com.dynatrace.android.sessionreplay.model

/**
 * Outcome of a data or use-case operation: the value on success, the typed error otherwise.
 */
sealed class Result<out T, out E> {
    data class Success<out T>(val data: T) : Result<T, Nothing>()

    data class Error<out E>(val error: E) : Result<Nothing, E>()

    fun getOrNull(): T? = (this as? Success)?.data
}
