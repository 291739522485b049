/*
 * An Rx action that serialises a map containing the device store's current value to JSON with
 * Gson. It sends that JSON as the body of the account-info request and hands the third component
 * of the response to the mapper's result handling.
 */
package app.ui

import io.reactivex.functions.Action

    class SubmitLoginAction(private val viewModel: PushTanService2) : Action {
        override fun run() {
            // deviceStore.get() runs each time the action runs, so every submission carries the
            // stored value current at that moment.
            viewModel.jsonMapper.gson.toJson(
                mapOf(
                    "" to emptyMap<String, Any?>(),
                    "" to mapOf("" to viewModel.deviceStore.get())
                )
            ).let { json ->
                viewModel.jsonMapper.getAccountInfo()
                    .fetchWithPath(path = "")
                    .bodyFromString(json)
                    .responseAsString(
                        jsonMapper = viewModel.jsonMapper.gson,
                        errorHandler = viewModel.errorHandler
                    )
                    .third
            }.run {
                viewModel.jsonMapper.handleResult(this, ResponseResultLambda2.INSTANCE)
            }
        }
    }
