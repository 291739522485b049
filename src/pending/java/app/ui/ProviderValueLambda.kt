/*
 * Each invoke reads result from FetchTask.pipelineOf for the held task.
 */
package app.ui

class ProviderValueLambda(val holder: FetchTask) : Function0<Any?> {

    override fun invoke(): Any? {
        return FetchTask.pipelineOf(holder).result
    }
}
