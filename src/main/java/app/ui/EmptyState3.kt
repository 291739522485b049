/*
 * A singleton BaseComponent that adds only a compile-time ID constant, zero.
 */
package app.ui

object EmptyState3 : BaseComponent() {
    const val ID = 0
}
