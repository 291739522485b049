/*
 * Immutable pairing of a name with a NoticeBanner, compared by value.
 */
package app.ui

data class NamedTarget(val name: String, val target: NoticeBanner)
