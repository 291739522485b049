package app.ui

class SafeCallback(@JvmField val wrapped: ValueProvider2) :
	(Function1<Request, Request>) -> Function1<Request, Request> {

	override fun invoke(
		next: (Request) -> Request
	): (Request) -> Request = WrappedHandler(this, next)

	companion object {
		const val TIMEOUT_MS = 30000
	}
}
