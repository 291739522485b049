/*
 * Declares a contract that exposes a single read-only readiness flag.
 */
package app.ui

interface Dispatcher3 {
    val isReady7: Boolean
}
