/*
 * Wraps a one-argument function so each value is printed to standard output before being passed
 * on.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class LoggingFunction1(@JvmField val delegate: (Any?) -> Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        println(value)
        return delegate(value)
    }
}
