/*
 * A function object that returns the Long it was built with on every call.
 */
package app.ui

internal class LongValueLambda(private val value: Long) : () -> Long {
    override fun invoke(): Long {
        return value
    }
}
