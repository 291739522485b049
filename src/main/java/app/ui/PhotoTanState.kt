/*
 * Holds three boolean flags and an integer status as read-only values, compared by value as a data
 * class.
 */
package app.ui

data class PhotoTanState(
    val letterPending: Boolean,
    val isOrShouldBeOneSpanAccount: Boolean,
    val isCurrentUserTypeOneSpan: Boolean,
    val photoTanStatus: Int,
)
