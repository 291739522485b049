/*
 * Turns login, photoTAN, navigation and error callbacks into action reports on the wrapped
 * UserActionReporter, using endAction, endWithError, reportNamedAction or createAction. Each
 * callback builds a label string and an attribute map and forwards them in one call. The dispatch
 * method lets a numeric operation code with untyped arguments reach the same callbacks. The class
 * holds no state of its own beyond the reporter.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.model.PhotoTanError

class AnalyticsReporter(private val sender: UserActionReporter) : LinkApi {

    // Operation codes are reduced modulo 8302 before they are routed to the matching call.
    @Suppress("UNCHECKED_CAST")
    fun dispatch(id: Int, vararg args: Any?): Any? {
        // An id of 16076 gives 7774 and reaches navigate. A negative id keeps its sign under
        // Kotlin's % and so matches no branch.
        when (id % 8302) {
            // Arguments are cast unchecked. A wrong type throws ClassCastException, and too few
            // arguments throw an index exception.
            7774 -> navigate(args[0] as AnalyticsEvent, args[1] as Map<String, Any>, args[2] as Boolean)
            7776 -> trackEvent(args[0] as String, args[1] as String, args[2] as Map<String, Any>)
            7847 -> onDismiss()
            // This is the only branch that returns a value. Every other branch, and any unmatched
            // code, ends with null.
            7875 -> return createRoute(args[0] as String, args[1] as Boolean, args[2] as Map<String, Any>)
            7904 -> onResult(args[0] as Boolean, args[1] as String)
            8046 -> onEvent()
            8108 -> onShow()
            8117 -> onCancel()
            8188 -> logEvent(args[0] as LoginState, args[1] as String, args[2] as String?, args[3] as Map<String, Any>)
            8194 -> onError(args[0] as PhotoTanError)
            8216 -> showMessage(args[0] as String)
            8248 -> clearStep()
        }
        return null
    }

    override fun onEvent() {
        sender.endAction("")
    }

    override fun trackEvent(eventName: String, reason: String, extraData: Map<String, Any>?) {
        // A null extraData is sent as an empty map.
        sender.endAction("" + eventName + "" + reason, extraData.orEmpty())
    }

    override fun onPhotoTanConfirmed(confirmed: Boolean, screenName: String) = onResult(confirmed, screenName)

    fun onResult(success: Boolean, screenName: String) {
        // The success flag only selects the action label. The screen name is attached in either
        // case.
        sender.endAction(if (success) "" else "", mapOf(
            "" to screenName,
        ))
    }

    override fun createRoute(name: String, flag: Boolean, attributes: Map<String, Any?>): AnalyticsEvent {
        return sender.createAction(name, flag, attributes)
    }

    override fun onError(error: PhotoTanError) {
        val cachedPair = mapOf(
            "" to "",
            "" to error.type,
            "" to error.title,
            "" to error.message,
            "" to error.detail,
        )
        // The error's type, title, message and detail travel as attributes of the failed action.
        sender.endWithError("", cachedPair)
    }

    override fun onDismiss() {
        val analyticsMapCached = mapOf("" to "")
        sender.reportNamedAction("", "", analyticsMapCached)
    }

    fun onShow() {
        val analyticsMapCached = mapOf("" to "")
        sender.reportNamedAction("", "", analyticsMapCached)
    }

    fun onCancel() {
        val serialValueMap = mapOf("" to "")
        val compoundPair = ""
        sender.endAction(compoundPair, serialValueMap)
    }

    // Ends the step like a cancel.
    override fun finishStep() = onCancel()

    override fun navigate(event: AnalyticsEvent, data: Map<String, Any?>, fromShake: Boolean) {
        sender.endAction(event, data, fromShake)
    }

    // The push decision's tracking (PhotoTanErrorCallback) hands on with the defaults of RegistryKt.
    override fun createEvent(name: String): AnalyticsEvent = createRoute(name, false, emptyMap())

    /**
     * Events sent this way always report fromShake as false.
     */
    override fun sendEvent(event: AnalyticsEvent, params: Map<String, Any>) = navigate(event, params, false)

    override fun clearStep() {
        sender.endAction("", mapOf("" to ""))
    }

    override fun logEvent(payload: LoginState, stepName: String, source: String?, details: Map<String, Any>) {
        // The map starts with the state's step title and the step name. The source is added only
        // when it is non-null.
        val metricsMap = mutableMapOf<String, Any?>("" to payload.stepTitle(), "" to stepName)
        if (source != null) {
            metricsMap[""] = source
        }
        val reportInfo = "" + payload.name
        // Details are merged last, so its entries override the same keys built above.
        sender.endAction(reportInfo, metricsMap + details)
    }

    override fun showMessage(message: String) {
        // Membership in pageKeys is checked first. An empty message that is not a page key falls
        // through to the last branch.
        val label = if (message in PhotoTanLogin.pageKeys) {
            ""
        } else if (message !in PhotoTanLogin.pageNames && message.isNotEmpty()) {
            ""
        } else {
            ""
        }
        // A blank message is replaced by a fixed literal before it is joined to the label.
        val detail = message.takeIf { it.isNotBlank() } ?: ""
        val text = "" + label + "" + detail
        sender.reportNamedAction("", "", mapOf("" to text))
    }

    companion object {
        const val DEFAULT_STRING = ""
        const val FALLBACK_STRING = ""
    }
}
