/*
 * Function that returns the execution options of the owning FetchTask's request on each call.
 */
package app.ui

internal class ExecutionOptionsProvider(val owner: FetchTask) : () -> Any? {

    override fun invoke(): Any? {
        return owner.request.executionOptions
    }
}
