package app.ui

/** Returns the held target for any request. */
class TargetLambda(@JvmField val target: StreamSource) : (HttpRequest) -> StreamSource {
    override fun invoke(request: HttpRequest): StreamSource {
        return target
    }
}
