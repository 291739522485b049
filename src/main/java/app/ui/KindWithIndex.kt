/*
 * Pairs an ActionKind with an Int index; equality and hashing compare both values.
 */
package app.ui

internal data class KindWithIndex(val kind: ActionKind, val index: Int)
