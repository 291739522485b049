/*
 * Contract pairing a readiness check with an id-and-arguments dispatch entry point.
 */
package app.ui

interface ChallengeDispatcher {
    fun isReady4(): Boolean

    fun dispatch(id: Int, vararg args: Any?): Any?
}
