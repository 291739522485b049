/*
 * Gathers errors only from outcomes that are UndeclaredWrapper and ignores the rest; with none,
 * hasErrors is false.
 */
package app.ui

class ValidationResult<E : Exception>(vararg outcomes: Outcome2<*, out E>) {
    val errors: List<E>

    val hasErrors: Boolean

    init {
        errors = outcomes
            .filterIsInstance<UndeclaredWrapper<E>>()
            .map { it.error }

        hasErrors = errors.isNotEmpty()
    }
}
