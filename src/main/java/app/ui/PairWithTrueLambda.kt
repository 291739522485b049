/*
 * Pairs any IdParcelable with true, for example to mark it as selected.
 */
package app.ui

internal val PAIR_WITH_TRUE: (IdParcelable) -> Pair<IdParcelable, Boolean> = { it to true }
