/*
 * Singleton BaseComponent that exposes a constant default level of zero.
 */
package app.ui

object EmptyOutcome : BaseComponent() {
    const val DEFAULT_LEVEL = 0
}
