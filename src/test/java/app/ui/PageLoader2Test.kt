package app.ui

import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/** The push registration's check (PageLoader2.verify through ChannelCompletableMapper): the fetched id, then the challenge. */
class PageLoader2Test {
    private fun service(id: Single<String>) = Proxy.newProxyInstance(
        PushTanService::class.java.classLoader, arrayOf(PushTanService::class.java),
    ) { _, method, _ ->
        if (method.name == "fetchTransactionId") id else throw UnsupportedOperationException(method.name)
    } as PushTanService

    @Test
    fun theStoreGetsTheFetchedIdFirstAndTheChallengeSecond() {
        val sent = mutableListOf<Pair<String, String?>>()
        val store = object : RemoteStore {
            override fun sendRequest(lastToken: String, value: String?): Completable =
                Completable.fromAction { sent += lastToken to value }
        }
        PageLoader2(service(Single.just("tx-1")), store).verify("challenge-A").blockingAwait()
        assertEquals(listOf("tx-1" to "challenge-A"), sent)
    }
}
