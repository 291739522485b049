/*
 * Pairs an action with one NoticeBanner target, compared by value as a data class.
 */
package app.ui

data class ActionHandle(val target: NoticeBanner)
