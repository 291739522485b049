/*
 * Passes each HttpRequest through unchanged, returning the same instance.
 */
package app.ui

object IdentityValidator : Function1<HttpRequest, HttpRequest> {
    override fun invoke(p1: HttpRequest): HttpRequest = p1
}
