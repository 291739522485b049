/*
 * Turns a callback that takes SentinelValue into a no-argument action that calls it with
 * SentinelValue.
 */
package app.ui

class ActionInvoker3(val callback: (SentinelValue) -> Unit) : () -> Unit
{
    override fun invoke()
    {
        callback(SentinelValue)
    }
}
