/*
 * Builds Outcome values by pairing optional data with a status marker that differs per method.
 */
package app.ui

class ResultFactory {

    fun <T> success(data: T? = null): Outcome<T?> {
        return Outcome(DefaultSentinel, data)
    }

    fun <T> failure(throwable: Throwable, data: T? = null): Outcome<T?> {
        return Outcome(ErrorHolder(throwable), data)
    }

    fun <T> pending(data: T? = null): Outcome<T?> {
        return Outcome(SentinelObject, data)
    }

    /**
     * Unlike the other builders, data is required and the result type is non-nullable.
     */
    fun <T> empty(data: T): Outcome<T> {
        return Outcome(NoneState, data)
    }
}
