package app.ui

import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory

/**
 * Equality and hashing use only the seven constructor values; timeouts, flags, queues, listeners,
 * retryPredicate and closed are ignored, so two configs with different timeouts still compare
 * equal.
 */
data class ClientConfig(
    private val resolutionService: ResolutionService,
    private val sslSocketFactory: SSLSocketFactory? = null,
    private val hostnameVerifier: HostnameVerifier? = null,
    private val executorService: ExecutorService,
    private val executor: Executor,
    private val interceptor: ((HttpRequest) -> HttpRequest),
    private var networkInterceptor: (HttpRequest, HttpResponseData) -> HttpResponseData
) {

    var proxyEnabled: Boolean? = null
    var followRedirects: Boolean? = null
    private var retryOnFailure: Boolean? = null

    var retryPredicate: (HttpResponseData) -> Boolean = ResponseStatusCheck
    val readQueue: HandlerList = HandlerList()
    val writeQueue: HandlerList = HandlerList()

    var connectTimeout: Int = 15000
    var readTimeout: Int = 15000

    private var listeners: Collection<(HttpRequest) -> Unit> = ArrayList()
    val changeListener: ((HttpRequest) -> Unit) = ListenerDispatchLambda(this)
    var closed: Boolean = false


    fun getNetworkInterceptor(): (HttpRequest, HttpResponseData) -> HttpResponseData {
        return networkInterceptor
    }

    fun getDispatcher(): ResolutionService {
        return resolutionService
    }

    fun getHostnameVerifier(): HostnameVerifier? {
        return hostnameVerifier
    }

    fun getSslSocketFactory(): SSLSocketFactory? {
        return sslSocketFactory
    }

    fun getExecutor(): Executor {
        return executor
    }

    fun getExecutorService(): ExecutorService {
        return executorService
    }

    /**
     * Returns the same executor as getExecutor; the two getters are interchangeable.
     */
    fun getExecutorAlt(): Executor {
        return executor
    }

    /**
     * Returns the same executor service as getExecutorService.
     */
    fun getExecutorServiceAlt(): ExecutorService {
        return executorService
    }

    /**
     * networkInterceptor takes part in equals and hashCode, so replacing it changes this object's
     * hash; a config stored in a hash-based collection should not be changed this way while
     * stored.
     */
    fun setNetworkInterceptor(networkInterceptor: (HttpRequest, HttpResponseData) -> HttpResponseData) {
        this.networkInterceptor = networkInterceptor
    }

    fun setRetryOnFailure(retryOnFailure: Boolean?) {
        this.retryOnFailure = retryOnFailure
    }

    /**
     * Keeps the caller's collection reference as given, so later changes to that collection show
     * through this config.
     */
    fun setListeners(iterable: Collection<(HttpRequest) -> Unit>) {
        this.listeners = iterable
    }

    fun runOnExecutor(task: () -> Unit) {
        // The task is wrapped in LazyRunnable and handed to the constructor's executor, which
        // decides the thread and timing.
        this.executor.execute(LazyRunnable(task))
    }

    // Chains the given interceptor with the currently installed one.
    fun addNetworkInterceptor(lambda: (HttpRequest, HttpResponseData) -> HttpResponseData) {
        // Each call wraps the current chain in a new ComposedFunction, so repeated calls nest and
        // the stored interceptor, and with it hashCode, changes every time.
        this.networkInterceptor = ComposedFunction(lambda, this.networkInterceptor)
    }

    fun getInterceptor(): ((HttpRequest) -> HttpRequest) {
        return this.interceptor
    }

    override fun equals(obj: Any?): Boolean {
        return this === obj || ((obj is ClientConfig) && this.resolutionService == obj.resolutionService && this.sslSocketFactory == obj.sslSocketFactory && this.hostnameVerifier == obj.hostnameVerifier && this.executorService == obj.executorService && this.executor == obj.executor && this.interceptor == obj.interceptor && this.networkInterceptor == obj.networkInterceptor)
    }

    override fun hashCode(): Int {
        // Fields are folded in the same order that equals compares them, multiplying by 31 before
        // each addition; a null factory or verifier adds 0.
        var result = resolutionService.hashCode()
        val hostnameVerifier = hostnameVerifier
        val sslSocketFactory = sslSocketFactory
        result = result * 31 + (sslSocketFactory?.hashCode() ?: 0)
        result = result * 31 + (hostnameVerifier?.hashCode() ?: 0)
        result = result * 31 + executorService.hashCode()
        result = result * 31 + executor.hashCode()
        result = result * 31 + interceptor.hashCode()
        return result * 31 + networkInterceptor.hashCode()
    }
}
