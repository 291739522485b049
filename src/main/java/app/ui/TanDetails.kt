/*
 * Immutable value holder whose only required property is source; every other property has a
 * default.
 */
package app.ui

data class TanDetails(
    val enabled: Boolean = true,
    val label: String? = null,
    val code: String? = null,
    val limit: Int? = null,
    val scale: Float = 1.0f,
    val source: TanSource,
    val mode: ButtonStyle? = null,
) {
    companion object {
        const val ZERO = 0
    }
}
