package app.ui

import com.dynatrace.android.agent.Dynatrace
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import de.garmerex.phototan.infrastructure.gateway.dto.Response
import timber.log.Timber

/**
 * Substituted for the real HTTP status in the web request timing whenever executeRequest finds a
 * body error code that is not ignored.
 */
const val BAD_REQUEST_STATUS = 400

const val HEADER_NAME = ""
const val PARAM_KEY = ""
const val ACTION_NAME = ""
const val REQUEST_TAG_NAME = ""
const val VALUE_NAME = ""

/**
 * Matched against the mapped error type name in executeRequest; a match keeps the real HTTP status
 * in the timing.
 */
@JvmField
val IGNORED_ERROR_CODES: Set<String> = setOf(
    "", "", "", "", "", "", "", "", "", "",
    "", "", "", "", "", "", "", "", "", "",
    "", "", "", "", "", "", "", "", "", "",
    "", "", "", "", "", "", "", "", "", "",
    "",
)

/**
 * Matched against the raw error code from the response body rather than the mapped name.
 */
@JvmField
val IGNORED_RESULT_CODES: Set<String> = setOf("")

/**
 * Reads the error code from a successful response body, or returns null if the body
 * carries a result, cannot be parsed, or the request failed.
 */
fun extractErrorCode(result: RequestResult<String, RequestError>, gson: Gson): String? =
    when (result) {
        is ResultSuccess -> {
            val response = try {
                // Only a JsonSyntaxException is caught and logged as null; any other parse failure
                // propagates to the caller.
                gson.fromJson(result.value as String, Response::class.java)
            } catch (e: JsonSyntaxException) {
                Timber.w(e)
                null
            }
            response?.let {
                // A body with both result and error yields null, only an error yields its
                // errorCode, and neither yields null.
                listOf(it.error, it.result).firstOrNull { part -> part != null }?.let { _ ->
                    if (it.result != null) null else it.error?.errorCode
                }
            }
        }
        is ResultFailure -> null
    }

/** The callers' static form of [executeRequest]. */
object WebRequestReporter {
    /**
     * Lets Java callers call WebRequestReporter.executeRequest without the Kotlin extension
     * syntax.
     */
    @JvmStatic
    fun executeRequest(request: HttpRequest, gson: Gson, errorMapper: PhotoTanErrorMapper? = null) =
        request.executeRequest(gson, errorMapper)
}

/**
 * Executes the request while tracking it as a Dynatrace action and web request timing.
 */
fun HttpRequest.executeRequest(
    gson: Gson,
    errorMapper: PhotoTanErrorMapper? = null
): Triple<HttpRequest, HttpResponse, RequestResult<String, RequestError>> {
    val action = Dynatrace.enterAction("" + url)
    val requestTag = action.requestTag
    val webRequestTiming = Dynatrace.getWebRequestTiming(requestTag)
    // Timing starts before the tag header is added and the request runs, so it covers the whole
    // exchange.
    webRequestTiming.startWebRequestTiming()
    action.reportValue("", method.value)
    action.reportValue("", request.url.toURI().path)
    // Throws if Dynatrace returned no request tag.
    appendHeader(Dynatrace.getRequestTagHeader(), requestTag!!)

    val triple = responseString()
    val first = triple.first
    val second = triple.second
    action.reportValue("", second.statusCode)

    val errorCode = extractErrorCode(triple.third, gson)
    // Null when no error code was found; otherwise the mapped type name, or a default name when
    // the mapper or mapped type is missing.
    val photoTanErrorCode = errorCode?.let { errorMapper?.mapError(it)?.type?.name ?: "" }
    if (errorCode != null) {
        action.reportValue("", errorCode)
        action.reportValue("", photoTanErrorCode)
    }

    // errors that are not ignored are reported with a bad request status
    val reportedStatus = if (photoTanErrorCode !in IGNORED_ERROR_CODES &&
        errorCode !in IGNORED_RESULT_CODES && errorCode != null
    ) {
        BAD_REQUEST_STATUS
    } else {
        null
    }
    // A 200 response carrying a non-ignored error code is timed as 400; otherwise the real status
    // is used.
    webRequestTiming.stopWebRequestTiming(first.url, reportedStatus ?: second.statusCode, null)
    // The action closes only after timing stops, and the original triple is returned unchanged.
    action.leaveAction()
    return triple
}
