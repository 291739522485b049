/*
 * Wraps one NoticeBanner in a data class that compares by that value.
 */
package app.ui

data class ValueWrapper(
    val value: NoticeBanner
)
