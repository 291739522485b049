/*
 * Turns a handler of (HttpRequest, HttpResponseData) into a RedirectFollower that holds both this
 * wrapper and that handler.
 */
package app.ui

class FunctionWrapperLambda(
    val host: ClientConfig2,
) : (
        (
            HttpRequest,
            HttpResponseData,
        ) -> HttpResponseData,
    ) -> ((
        HttpRequest,
        HttpResponseData,
    ) -> HttpResponseData) {
    override fun invoke(
        p1: (
            HttpRequest,
            HttpResponseData,
        ) -> HttpResponseData,
    ): (
        HttpRequest,
        HttpResponseData,
    ) -> HttpResponseData = RedirectFollower(this, p1)

    /**
     * Does the same as invoke; each call builds a new RedirectFollower around next.
     */
    fun wrap(
        next: (
            HttpRequest,
            HttpResponseData,
        ) -> HttpResponseData,
    ): (
        HttpRequest,
        HttpResponseData,
    ) -> HttpResponseData = RedirectFollower(this, next)
}
