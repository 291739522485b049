/*
 * Bundles an HTTP method, a name, an optional tag and optional parameters, and exposes a request
 * object that is built from them.
 */
package app.ui

internal class RequestHolder(
    val config: HttpMethod,
    val name: String,
    private val tag: String? = null,
    val params: List<Pair<String, Any?>>? = null
) : Options {
    val store: StringMultiMap = StringMultiMap.create()
    val builder: (HttpMethod, String, List<Pair<String, Any?>>) -> HttpRequest = UrlRequestFactory(this)
    /**
     * Built on first read, then cached for later reads; with Kotlin's default lazy this is
     * synchronized.
     */
    override val request: HttpRequest by lazy { ComposableFactoryCallback(this)() }
    fun getTag(): String? = this.tag
}
