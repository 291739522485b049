/*
 * When called, builds a JSON body that holds the device store's value, sends it through the
 * activation component's request, and resolves the reply into a String.
 */
package app.ui

import java.util.concurrent.Callable

internal class PayloadSerializer(private val context: PushTanService2) : Callable<String> {

    override fun call(): String {
        val gson = context.jsonMapper.gson()
        val payload = gson.toJson(
            mapOf(
                "" to emptyMap<String, String>(),
                "" to mapOf("" to context.deviceStore.get())
            )
        )

        val request = context.jsonMapper.activationComponent().requestByPathOnly("")
        // Only the third value returned by executeRequest is kept and passed on to resolveResult.
        val result = WebRequestReporter.executeRequest(request.body(payload),
            context.jsonMapper.gson(), context.errorHandler).component3()

        return context.jsonMapper.resolveResult(result, reportResultStringExtractor)
    }

    companion object {
        val TAG: String get() = ""
    }
}
