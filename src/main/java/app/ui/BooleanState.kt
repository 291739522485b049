package app.ui

/**
 * This class holds any [Boolean] value.
 *
 * @param value The [Boolean] to store.
 */
data class BooleanState(
    val value: Boolean,
) : BaseComponent()
