/*
 * Contract for objects called with a method code and an argument array.
 */
package app.ui

interface StatefulDispatcher {
    operator fun invoke(method: Int, args: Array<out Any?>): Any?

    val isReady: Boolean
}
