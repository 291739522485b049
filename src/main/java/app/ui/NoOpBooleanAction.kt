/*
 * Boolean callback that ignores its argument, for use where an action is required.
 */
package app.ui

val NoOpBooleanAction: (Boolean) -> Unit = { _ -> // no-op
}
