/*
 * Pairs a read-only readiness flag with a session callers may reassign.
 */
package app.ui

interface SessionHolder {
    val isReady: Boolean
    var session: ActionType
}
