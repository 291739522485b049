package app.ui

import android.app.Application
import android.os.Looper
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import de.garmerex.phototan.infrastructure.common.model.Environment
import de.garmerex.phototan.container.ui.ContainerActivity
import de.garmerex.phototan.infrastructure.util.ui.AppLifecycleListener
import de.garmerex.phototan.infrastructure.util.ui.AppState
import de.garmerex.phototan.transactionapp2app.ui.progress.TransactionApp2AppProgressFragment
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import de.garmerex.phototan.R
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.transaction.common.model.Transaction
import de.garmerex.phototan.transactionapp2app.model.App2App
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app-to-app TAN from the progress screen's view model: the calling app's request passes the real
 * PushTanChallengeValidator (its hidden pattern and version are "", so an empty challenge and versions pass), the
 * transaction is loaded and the details sheet opens with it; a failing load hands the caller's onError link back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class App2AppViewModelTest {
    private val request = App2App("", "", "", "caller://ok", "caller://cancel", "caller://error", "caller", "", "", false)

    private fun viewModel(transaction: Single<Transaction>, app: App2App = request,
                          toggles: BooleanStreamProvider = object : BooleanStreamProvider { override fun hasChangeAt() = Single.just(false) }): App2AppViewModel {
        val cms = object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = EmptyCms() }
        val mapper = object : PhotoTanErrorMapper {
            override fun mapError(name: String): PhotoTanError = PhotoTanError(ErrorCode2.EXPECTED, name, name, "")
            override fun mapOrDefault(text: String): PhotoTanError = mapError(text)
        }
        return App2AppViewModel(
            cms, mapper, App2AppState(app),
            object : PushTanChallengeSource { override fun fetchChallenge(challengeCode: Boolean) = Single.never<PushTanChallenge>() },
            object : SwitchDispatcher {
                override fun dispatch(key: Int, vararg params: Any?): Any? = null
                override fun isActive5() = true
            },
            object : Dispatchable6 {
                override fun dispatch(methodId: Int, vararg args: Any?): Any? = null
                override val isActive6 = false
            },
            LegalViewModel(LegalLinksMode.DEFAULT, cms),
            PushTanChallengeValidator(),
            object : PushTanChallengeHandler3 {
                override fun requestTransaction(challenge: PushTanChallenge) = transaction
                override fun dispatch(op: Int, vararg args: Any?): Any? = null
            },
            object : PhotoTanErrorCallback {
                override fun createEvent(name: String) = AnalyticsEvent(name)
                override fun sendEvent(event: AnalyticsEvent, params: Map<String, Any>) {}
            },
            object : AvailabilityChecker2 {
                override fun isAvailable() = Single.just(true)
                override fun dispatch(id: Int, vararg args: Any?): Any? = null
            },
            toggles,
            object : AsyncActionProvider {
                override fun dispatch(i: Int, vararg a: Any?): Any? = null
                override fun execute() = Completable.complete()
            },
        )
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theCallersRequestOpensTheDetailsSheetWithItsTransaction() {
        val viewModel = viewModel(Single.just(Transaction("Transfer", "sig-1")))
        viewModel.onResume()
        idleUntil { viewModel.navigationDirections.value?.value != null }

        val directions = viewModel.navigationDirections.value!!.value!!
        assertEquals(R.id.TransactionApp2AppDetailsFragment, directions.actionId)
        val details = BundleCompat.getParcelable(directions.arguments, "details", App2App::class.java)!!
        assertEquals("Transfer", details.parsedTransaction!!.title)
        assertEquals("caller://ok", details.onConfirm)
    }

    // The toggle store loads the accounts: resuming the screen does not wait for it on the main thread.
    @Test
    fun theFeatureToggleIsReadOffTheMainThread() {
        var readOnMain: Boolean? = null
        val viewModel = viewModel(Single.just(Transaction("Transfer", "sig-1")), toggles = object : BooleanStreamProvider {
            override fun hasChangeAt() = Single.fromCallable { readOnMain = Looper.myLooper() == Looper.getMainLooper(); false }
        })
        viewModel.onResume()
        idleUntil { viewModel.navigationDirections.value?.value != null }

        assertEquals(false, readOnMain)
    }

    @Test
    fun aFailedLoadHandsTheCallersErrorLinkBack() {
        val viewModel = viewModel(Single.error(CodedError(-4010)))
        viewModel.onResume()
        idleUntil { viewModel.observeImageUris().value?.value != null }

        val (uri, _, _) = viewModel.observeImageUris().value!!.value!!
        assertTrue(uri.toString().startsWith("caller://error"))
    }

    @Test
    fun aChallengeTheValidatorRejectsOpensTheErrorScreen() {
        val viewModel = viewModel(Single.just(Transaction("Transfer", "sig-1")), request.copy(challenge = "x"))
        viewModel.onResume()
        idleUntil { viewModel.navigationDirections.value?.value != null }

        assertEquals(R.id.action_global_error_challenge, viewModel.navigationDirections.value!!.value!!.actionId)
    }

    // The progress screen in the container takes its view model from the app's modules alone. Besides the CMS and the flag
    // store (openInContainer), the HTTP client is handed in on the replacement server for its hidden qualifier, and the
    // token store, whose platform keystore Robolectric lacks (a device without the old wallet key). A push TAN request
    // asks the server for its challenge (at the hidden path: UNKNOWN_OPERATION); a request without a challenge leads to
    // the error screen with the caller's error link (both taken once the screen's animation ends).
    @Test
    fun aPushTanRequestReachesTheBackendAndOneWithoutAChallengeEndsOnTheErrorScreen() {
        val server = BackendServer(60_000L).start(0)
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Firebase's start: the system starts the manifest's providers before the Application, Robolectric on first use.
        app.contentResolver.acquireContentProviderClient("${app.packageName}.firebaseinitprovider")!!.close()
        val baseUrl = Gson().fromJson<List<Environment>>(app.assets.open("environments.json").reader().readText(),
            EnvironmentListToken().type).first().baseUrl.replace(":8765/", ":${server.port()}/")
        val answers = mutableListOf<String>()
        val stand = module {
            factory<TanGateway2> { GatewayClient(object : Provider<ClientConfig2> { override fun get(vararg extraArgs: Any) = ClientConfig2().apply {
                basePath = baseUrl
                addResponseInterceptor { next -> { request, response -> answers += String(response.data); next(request, response) } }
            } }) }
            single<TokenStore> { object : TokenStore by KeyStoreCipher() { override fun isStored(key: String?) = false } }
        }
        try {
            val (activity, screen) = openInContainer(EmptyCms(), R.id.TransactionApp2AppProgressFragment, bundleOf("app" to request.copy(isPushTan = true)), stand)
            idleUntil { answers.isNotEmpty() }
            assertTrue(answers.single().contains("UNKNOWN_OPERATION"))

            (activity.supportFragmentManager.findFragmentById(R.id.hostFragment) as NavHostFragment).navController
                .navigate(R.id.TransactionApp2AppProgressFragment, bundleOf("app" to request))
            shadowOf(Looper.getMainLooper()).idle()
            val withoutChallenge = ((screen.parentFragmentManager.primaryNavigationFragment as TransactionApp2AppProgressFragment).viewModel as App2AppViewModel)
            idleUntil { withoutChallenge.navigationDirections.value?.value != null }
            assertEquals(R.id.action_global_error_challenge, withoutChallenge.navigationDirections.value!!.value!!.actionId)
            assertTrue(withoutChallenge.observeImageUris().value!!.value!!.first.toString().startsWith("caller://error"))
        } finally {
            FirebaseApp.clearInstancesForTest()
            server.stop()
        }
    }

    private class Pref<T : Any>(private var value: T) : ObservableState<T> {
        override fun getSubject(): BehaviorSubject<T> = BehaviorSubject.createDefault(value)
        override fun isActive() = true
        override fun clear() {}
        override fun get() = value
        override fun set(value: T) { this.value = value }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    // The App's Koin start stops on a hidden name; Koin holds what ContainerActivity and the progress screen inject.
    @Test
    fun theContainerOpensTheProgressScreenWithTheRequest() {
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(module {
                viewModel { TanViewModel2(Pref(""), object : AvailabilityChecker { override fun checkAvailability() = Single.never<Boolean>() },
                    object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = EmptyCms() }) }
                viewModel { params -> viewModel(Single.never(), params.get<App2AppState>().app!!) }
                single<ObservableState<Boolean>>(named("")) { Pref(true) }
                single { AppStartAnalytics() }
                single { ActivityFileLoader() }
                single { DeepLinkParams() }
                single { PushTanDecisionState() }
                single { DynatraceManager() }
                single<AppState> { AppLifecycleListener() }
            })
        }
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.hostFragment) as NavHostFragment

        host.navController.navigate(R.id.TransactionApp2AppProgressFragment, bundleOf("app" to request))
        shadowOf(Looper.getMainLooper()).idle()

        val screen = host.childFragmentManager.primaryNavigationFragment as TransactionApp2AppProgressFragment
        assertEquals("caller", (screen.viewModel as App2AppViewModel).state.app!!.caller)
        assertTrue(screen.binding.animation.isShown)
    }
}
