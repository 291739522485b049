/*
 * Wraps a request transformer: given the next transformer, it returns a TimeoutConfigurator
 * holding this callback and that next step.
 */
package app.ui

class SafeCallback(@JvmField val wrapped: ValueProvider2) :
	(Function1<HttpRequest, HttpRequest>) -> Function1<HttpRequest, HttpRequest> {

	override fun invoke(
		next: (HttpRequest) -> HttpRequest
	): (HttpRequest) -> HttpRequest = TimeoutConfigurator(this, next)

	companion object {
		const val TIMEOUT_MS = 30000
	}
}
