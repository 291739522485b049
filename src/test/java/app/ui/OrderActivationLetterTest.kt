package app.ui

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.Gson
import de.garmerex.phototan.infrastructure.common.model.Environment
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Ordering the activation letter from its confirmation screen's view model, and in the container. */
@RunWith(RobolectricTestRunner::class)
class OrderActivationLetterTest {
    private val cms = EmptyCms()

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
        RxJavaPlugins.reset()
    }

    @Test
    fun orderingTheLetterCountsTheOrderAndLeadsToTheStatus() {
        var ordered: Boolean? = null
        var orders = 0
        val counter = object : ObservableState<Int> {
            override fun getSubject() = BehaviorSubject.createDefault(orders)
            override fun isActive() = true
            override fun clear() {}
            override fun get() = orders
            override fun set(value: Int) { orders = value }
        }
        val letters = object : DataSource {
            override fun fetchSingle(x: String, y: String) = Single.never<PhotoTanState>()
            override fun updateEnabled(enabled: Boolean) = Completable.fromAction { ordered = enabled }
        }
        val viewModel = PhotoTanViewModel2(
            object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms },
            counter,
            object : PhotoTanErrorMapper { override fun mapError(name: String) = TODO(); override fun mapOrDefault(text: String) = TODO() },
            AppConfig(isDemoMode = false),
            letters,
            object : AvailabilityChecker { override fun checkAvailability() = Single.just(true) },
            object : StringChecker { override fun isValid(value: String) = true },
        )
        viewModel.onActivate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, ordered)
        assertEquals(1, orders)
        assertEquals(RetryDirections(false), viewModel.navigationDirections.value?.value)
    }

    @Test
    fun aRefusedOrderShowsTheErrorsMessageOnTheScreen() {
        val server = BackendServer(60_000L).start(0)
        val json = ApplicationProvider.getApplicationContext<Application>().assets.open("environments.json").bufferedReader().readText()
        val baseUrl = Gson().fromJson<List<Environment>>(json, EnvironmentListToken().type).first().baseUrl
            .replace(":8765/", ":${server.port()}/")
        // the error mapper reads the error's texts afresh (forceUpdate); the order's gateway asks for the HTTP client
        // under a hidden qualifier: the app's own client, on the backend replacement, which refuses the hidden path
        val errorTexts = object : EmptyCms() {
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) =
                if (forceUpdate) listOf(ChallengeState(null, 0, "Order refused", emptyList())) else emptyList()
        }
        val (_, screen) = openInContainer(errorTexts, R.id.OrderActivationLetterConfirmationFragment, AppConfig(false).toBundle(),
            module { factory<TanGateway2> { GatewayClient(object : Provider<ClientConfig2> {
                override fun get(vararg extraArgs: Any) = ClientConfig2().apply { basePath = baseUrl } }) } })

        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        compose.onAllNodes(hasClickAction()).onLast().performClick() // the order, the screen's last button
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        compose.onNodeWithText("Order refused").assertExists()
        assertEquals(R.id.OrderActivationLetterConfirmationFragment, screen.findNavController().currentDestination?.id)
    }
}
