/*
 * Contract for any type that exposes a read-only isReady flag.
 */
package app.ui

interface ReadinessCheck {
    val isReady: Boolean
}
