package app.ui

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.Gson
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.Environment
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.transaction.common.model.Transaction
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Approving/declining a push TAN through TransactionConfirmViewModel with the app's push TAN services
 * (AsyncActionService and SchedulingCompletableSource over PushTanService2) on the replacement server. The request
 * paths are hidden, so both requests end in the server's HTTP 404, and the view model takes its error paths.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionConfirmViewModelTest {
    private lateinit var server: BackendServer
    private var declineRequests = 0

    @Before
    fun start() {
        server = BackendServer(60_000L).start(0)
    }

    @After
    fun stop() = server.stop()

    private fun <T> state(value: T) = object : ObservableState<T> {
        override fun getSubject(): BehaviorSubject<T> = BehaviorSubject.create()
        override fun isActive() = false
        override fun clear() {}
        override fun get() = value
        override fun set(value: T) {}
    }

    private fun viewModel(confirmer: TransactionConfirmer? = null, cms: ContentRepository3 = EmptyCms()): TransactionConfirmViewModel {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val json = context.assets.open("environments.json").bufferedReader().readText()
        val local: Environment = Gson().fromJson<List<Environment>>(json, EnvironmentListToken().type).first()
        val client = GatewayClient(object : Provider<ClientConfig2> {
            override fun get(vararg extraArgs: Any) =
                ClientConfig2().apply { basePath = local.baseUrl.replace(":8765/", ":${server.port()}/") }
        })
        val mapper = object : PhotoTanErrorMapper {
            override fun mapError(name: String): PhotoTanError = PhotoTanError(ErrorCode2.EXPECTED, name, name, "")
            override fun mapOrDefault(text: String): PhotoTanError = mapError(text)
        }
        val challenges = object : ChallengeApi {
            override fun toChallenge(response: de.garmerex.phototan.infrastructure.gateway.dto.Response, isRequired: Boolean) = throw AssertionError()
            override fun dispatch(selector: Int, vararg args: Any?): Any? = null
        }
        val service = PushTanService2(state(""), state(""), "", DecodedLabels, DeviceInfo,
            SessionProvider(state(""), state(false)), Sha256Provider(), client, challenges, mapper)
        // The challenge's transaction as the OneSpan side hands it over (that part is not under test here).
        val transactions = object : PushTanChallengeHandler3 {
            override fun requestTransaction(challenge: PushTanChallenge) = Single.just(Transaction("Transfer", "sig-1"))
            override fun dispatch(op: Int, vararg args: Any?): Any? = null
        }
        val combiner = object : Combiner {
            override fun combine(a: Boolean, b: Boolean) = a && b
            override fun dispatch(opcode: Int, vararg args: Any?): Any? = null
        }
        return TransactionConfirmViewModel(object : Provider<ContentRepository3> {
            override fun get(vararg extraArgs: Any): ContentRepository3 = cms
        }, transactions, FragmentArgs(PushTanChallenge(tanChallenge = "c-1")), mapper,
            AnalyticsReporter(UserActionReporter()), confirmer ?: AsyncActionService(service), state(0), state(0), combiner,
            SchedulingCompletableSource(service).let { real -> object : ActionSource2 by real {
                override fun asCompletable() = real.asCompletable().doOnSubscribe { declineRequests++ }
            } })
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun approvingSendsTheSignatureAndClearsTheProgressOnTheServerError() {
        val viewModel = viewModel()
        idleUntil { viewModel.transaction.value?.signature == "sig-1" }

        viewModel.onConfirmClicked()
        assertTrue(viewModel.stateFlow.value.urgent)
        idleUntil { !viewModel.stateFlow.value.urgent }

        assertFalse(viewModel.stateFlow.value.urgent)
        assertEquals("Transfer", viewModel.stateFlow.value.transaction.title)
        assertNull(viewModel.navigationDirections.value)
    }

    @Test
    fun decliningClearsTheSessionAndResetsTheScreen() {
        val viewModel = viewModel()
        idleUntil { viewModel.transaction.value?.signature == "sig-1" }

        viewModel.onRejectClicked()
        assertTrue(viewModel.stateFlow.value.verified)
        idleUntil { viewModel.resetSignal.value != null }

        assertEquals(Unit, viewModel.resetSignal.value)
        assertFalse(viewModel.stateFlow.value.verified)
        assertEquals(1, declineRequests)
    }

    @Test
    fun anApprovalAcceptedByTheServerOpensTheSuccessSheet() {
        var signed: String? = null
        val viewModel = viewModel(object : TransactionConfirmer {
            override fun confirm(signature: String): Completable = Completable.fromAction { signed = signature }
        })
        idleUntil { viewModel.transaction.value?.signature == "sig-1" }

        viewModel.onConfirmClicked()
        idleUntil { viewModel.navigationDirections.value != null }

        assertEquals("sig-1", signed)
        val directions = viewModel.navigationDirections.value?.value as TransactionSuccessDirections
        assertEquals("Transfer", directions.transaction?.title)
        assertFalse(viewModel.stateFlow.value.urgent)
    }

    /** With a timeout setting of five seconds, a screen stopped and started again at once does not take the next step. */
    @Test
    fun restartingWithinTheTimeoutDoesNotTakeTheNextStep() {
        val viewModel = viewModel(cms = object : EmptyCms() {
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) = listOf(ChallengeState(null, 0, "5", emptyList()))
        })
        viewModel.onStart()
        Thread.sleep(10)
        viewModel.onStart()

        assertNull(viewModel.nextStepEvent.value)
    }
}
