package app.ui

import kotlin.Pair

object BiometryHelpers {
    @JvmField
    var numberSlot = 0.0

    @JvmField
    var textSlot = ""

    inline fun BaseViewModel.handleError(
        cause: Throwable,
        noinline explicitOnRequestTanAction: ((Throwable) -> Unit)? = null,
        noinline onLoginError: ((Throwable) -> Unit)? = null
    ) {
        processError(cause, explicitOnRequestTanAction, onLoginError)
    }

    fun BaseViewModel.reportError(
        cause: Throwable,
        explicitOnRequestTanAction: ((Throwable) -> Unit)? = null,
        onLoginError: ((Throwable) -> Unit)? = null
    ) {
        dispatchError(cause, explicitOnRequestTanAction, onLoginError)
    }

    inline fun BaseViewModel.triggerLogin(
        baseUrl: String,
        branch: String,
        payloadFactory: List<Pair<String, String>> = emptyList<Pair<String, String>>()
    ): String = buildPayload(baseUrl, branch, payloadFactory)

    inline fun BaseViewModel.resolveLabel(
        baseUrl: String,
        branch: String,
        tag: String? = null
    ): String = buildPayloadOrNull(baseUrl, branch, tag)

    inline fun BaseViewModel.buildPair(
        baseUrl: String,
        branch: String,
        payloadFactory: List<Pair<String, String>>? = null
    ) = buildLoginPair(baseUrl, branch, payloadFactory)

}
