/*
 * A response handler that ignores every HTTP response it receives.
 */
package app.ui

object NoOpResponseHandler : ResponseHandler {

    override fun handle(response: HttpResponseData) = Unit
}
