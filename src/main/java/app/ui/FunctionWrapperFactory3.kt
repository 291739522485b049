/*
 * Wraps a one-argument function in LoggingFunction1, typed through wrap or untyped through invoke.
 */
package app.ui

object FunctionWrapperFactory3 : (Any?) -> Any?
{
    fun wrap(function: (Any?) -> Any?) : (Any?) -> Any? { return LoggingFunction1(function) }

    override fun invoke(function: Any?) : Any? { return LoggingFunction1(function as (Any?) -> Any?) }
}
