package app.ui

/**
 * Something that either resolves into a success case with a value, or a failure case with an exception
 * */
sealed class Outcome2<out V, out E : Exception> {
    open val value: V?
        get() = null
    abstract fun requireValue(): V
    open val error: E?
        get() = null
    fun <X> fold(onValue: (V) -> X, onError: (E) -> X): X {
        return when (this) {
            is ValueResult -> onValue(this.value)
            is UndeclaredWrapper -> onError(this.error)
        }
    }

    companion object
}
