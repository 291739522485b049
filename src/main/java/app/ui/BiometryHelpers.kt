/*
 * Wraps BaseViewModel error handling and text building as extension functions plus one router
 * helper. handleError goes through processError to dispatchError, and reportError calls
 * dispatchError directly. dispatchError gives the error to the first non-null action.
 * triggerLogin, resolveLabel and buildPair forward to builders that swap a null tag or list for an
 * empty default before calling the view model. numberSlot and textSlot are mutable fields shared
 * by every caller of this object.
 */
package app.ui

import kotlin.Pair

object BiometryHelpers {
    /**
     * Mutable and exposed as a static field, so any writer changes it for all readers.
     */
    @JvmField
    var numberSlot = 0.0

    @JvmField
    var textSlot = ""

    @JvmField
    val EMPTY = ""

    /**
     * The lambdas are noinline because they are passed on to processError as values rather than
     * called inline.
     */
    inline fun BaseViewModel.handleError(
        cause: Throwable,
        noinline explicitOnRequestTanAction: ((Throwable) -> Unit)? = null,
        noinline onLoginError: ((Throwable) -> Unit)? = null
    ) {
        processError(cause, explicitOnRequestTanAction, onLoginError)
    }

    /**
     * Skips processError and reaches the same dispatchError routing directly.
     */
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

    /**
     * A null tag reaches formatText as an empty string, for example tag = null gives
     * formatText(baseUrl, branch, "").
     */
    inline fun BaseViewModel.resolveLabel(
        baseUrl: String,
        branch: String,
        tag: String? = null
    ): String = buildPayloadOrNull(baseUrl, branch, tag)

    /**
     * The return type is inferred from resolvePair, and a null list is replaced with an empty one
     * in buildLoginPair.
     */
    inline fun BaseViewModel.buildPair(
        baseUrl: String,
        branch: String,
        payloadFactory: List<Pair<String, String>>? = null
    ) = buildLoginPair(baseUrl, branch, payloadFactory)

    /** Hands [throwable] to the router's error handling, its message to [onPasswordEntry]. */
    @JvmStatic
    fun notifyError(
        router: PhotoTanRouter,
        throwable: Throwable,
        onPasswordEntry: (String) -> Unit,
        onTitle: ((String) -> Unit)? = null
    ) = router.handleError(throwable, onPasswordEntry, onTitle ?: {})

    /** As [dispatchError]. */
    fun BaseViewModel.processError(
        cause: Throwable,
        explicitOnRequestTanAction: ((Throwable) -> Unit)?,
        onLoginError: ((Throwable) -> Unit)?
    ) = dispatchError(cause, explicitOnRequestTanAction, onLoginError)

    /** The first given action takes the error, else the view model's error handling. */
    fun BaseViewModel.dispatchError(
        cause: Throwable,
        explicitOnRequestTanAction: ((Throwable) -> Unit)?,
        onLoginError: ((Throwable) -> Unit)?
    ) = (explicitOnRequestTanAction ?: onLoginError)?.invoke(cause) ?: handleError(cause, {}, {})

    fun BaseViewModel.buildPayload(baseUrl: String, branch: String, payloadFactory: List<Pair<String, String>>): String =
        textWithParams(baseUrl, branch, payloadFactory)

    fun BaseViewModel.buildPayloadOrNull(baseUrl: String, branch: String, tag: String?): String =
        formatText(baseUrl, branch, tag ?: "")

    /**
     * Replacing null with emptyList means resolvePair never receives a null list from here.
     */
    fun BaseViewModel.buildLoginPair(baseUrl: String, branch: String, payloadFactory: List<Pair<String, String>>?) =
        resolvePair(baseUrl, branch, payloadFactory ?: emptyList())
}
