/*
 * Resolves ChallengeService from an isolated Koin over KoinModules6.modules, with TanGateway2
 * replaced by a GatewayClient on a FuelManager whose client answers in memory. The stub returns
 * one JSON result and records the thread that sent the request. The test checks both the parsed
 * ActivationRequest and that the call ran on an RxJava io thread.
 */
package app.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.github.kittinunf.fuel.core.Client
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.requests.DefaultBody
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** ChallengeService comes from AppModules13 (ViewModelFactory -> NetworkRepository) and asks AuthService on the io scheduler. */
@RunWith(RobolectricTestRunner::class)
class ChallengeServiceKoinTest {
    @Test
    fun challengeServiceFetchesTheActivationChallengeOnTheIoScheduler() {
        // Written on the request thread and read only after blockingGet returns.
        var requestThread = ""
        val body = """{"result":{"data":{"activationChallenge":"c1","activationsNumber":2},"hints":[]}}""".toByteArray()
        val fuel = FuelManager().apply {
            basePath = "https://backend.test"
            client = object : Client {
                override fun executeRequest(request: Request): Response {
                    requestThread = Thread.currentThread().name
                    // Returns status 200 with the JSON body as a stream; its activationChallenge
                    // and activationsNumber must become ActivationRequest("c1", 2).
                    return Response(request.url, 200, body = DefaultBody.from({ body.inputStream() }, { body.size.toLong() }))
                }
            }
        }
        val koin = koinApplication(createEagerInstances = false) {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(KoinModules6.modules + module {
                // A CMS provider whose get throws on any call; the challenge path is expected to
                // complete without it.
                single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = throw UnsupportedOperationException() } }
                factory<TanGateway2> { GatewayClient(object : Provider<ClientConfig2> { override fun get(vararg extraArgs: Any) = fuel }) }
            })
        }.koin
        val service = koin.get<ChallengeService>()
        assertTrue(service is NetworkRepository && service.api is StoreRepository)
        assertEquals(ActivationRequest("c1", 2), service.fetchChallenge("blob").blockingGet())
        // RxJava names the threads of Schedulers.io RxCachedThreadScheduler-n, and the thread name
        // doubles as the failure message.
        assertTrue(requestThread, requestThread.startsWith("RxCachedThreadScheduler"))
    }
}
