package app.ui

import android.app.Application
import android.app.NotificationManager
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.vasco.digipass.sdk.utils.utilities.ScanMessage
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.login.model.PostLoginData
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.koin.test.verify.definition
import org.koin.test.verify.injectedParameters
import org.koin.test.verify.verify
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.shadows.ShadowBiometricManager

/**
 * The start right behind KoinContextSetup's Class.forName on a hidden name (App -> KoinStarter -> KoinContextSetup
 * throws there): what KoinContextSetup does next, the Android context and the module list (KoinModules6.modules, all
 * 65 holders). Eager singles are not created: the eager
 * AuthService (PinResetModule) asks for the HTTP client provider under a hidden qualifier, named("") is the unqualified
 * key, which holds the CMS provider, and the two recurse (StackOverflowError), so startKoin stops there.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val builtModules = KoinModules6.modules

    // The built CMS provider recurses under the hidden qualifier (PhotoTanErrorMapperKoinTest); it stands in here.
    private val cms = EmptyCms()

    // Koin keeps a single's instance in the shared module list until its application closes: later tests start clean.
    private val opened = mutableListOf<KoinApplication>()

    @After
    fun closeKoin() = opened.forEach { it.close() }

    /** The manifest's App starts Koin through KoinStarter and stops on KoinContextSetup's hidden class name. */
    @Test
    fun appStartStopsOnTheHiddenContextName() {
        val app = de.garmerex.phototan.App()
        ReflectionHelpers.callInstanceMethod<Any>(app, "attachBaseContext",
            ClassParameter.from(android.content.Context::class.java, ApplicationProvider.getApplicationContext<Application>()))
        try {
            assertThrows(ClassNotFoundException::class.java) { app.onCreate() }
        } finally {
            stopKoin()
        }
    }

    /**
     * Koin's own check over the modules the app starts: every constructor type of every definition is defined in
     * KoinModules6.modules, except the Android context (androidContext) and what is handed in below. It looks at types
     * only: the hidden qualifiers (named("")) and definitions bound to an interface are not checked here.
     */
    @Test
    fun everyDefinitionFindsWhatItsConstructorTakes() {
        module { includes(builtModules) }.verify(
            extraTypes = listOf(android.content.Context::class, Application::class),
            injections = injectedParameters(
                // The screens' arguments, handed in with parametersOf (SavedStateHandle: by Koin's viewModel)
                definition<LoginViewModel5>(ProviderScopeKey::class),
                definition<ThemeSelectionViewModel>(de.garmerex.phototan.themeselection.ui.ThemeSelectionFragmentArgs::class),
                definition<CredentialsViewModel>(BiometryConfig::class),
                definition<LoginViewModel6>(LoginInput::class),
                definition<LoginViewModel7>(LoginInput::class),
                definition<LoginViewModel3>(LoginInput::class),
                definition<LoginViewModel8>(LoginInput::class),
                definition<obbezo.BiometricAuthenticationViewModel>(obbezo.BiometricAuthenticationFragmentArgs::class),
                definition<IntroViewModel>(de.garmerex.phototan.intro.ui.IntroScreenType::class),
                definition<PostLoginViewModel2>(DigitalFirstActivationFullScreenErrorFragmentArgs::class),
                definition<TransactionDetailsViewModel>(SuccessParams::class),
                definition<CheckInfoViewModel>(NavigationArgs::class),
                definition<PushRegistrationViewModel>(de.garmerex.phototan.pushregistration.ui.PushRegistrationFragmentArgs::class),
                definition<LoginViewModel10>(ReactivationRequestFragmentArgs::class, androidx.lifecycle.SavedStateHandle::class),
                definition<PushLoginViewModel>(PushPermissionParams::class),
                definition<TransactionViewModel>(DetailsArgs::class),
                definition<App2AppViewModel>(App2AppState::class),
                definition<MarketingViewModel>(de.garmerex.phototan.marketing.ui.MarketingScreenType::class),
                definition<ChallengeViewModel>(ParametersHolderImpl::class),
                definition<ConfirmViewModel>(ActivationParams::class),
                definition<PhotoTanViewModel6>(ActivationParams::class),
                definition<TransactionViewModel2>(TransactionHolder::class),
                definition<DecommissionViewModel>(DecommissioningFragmentArgs::class),
                definition<AccountSelectViewModel>(Boolean::class),
                definition<BiometricLoginViewModel>(BiometryActivationResultArgs::class),
                definition<ArchiveViewModel>(ParametersService::class),
                definition<BiometricSetupViewModel>(FragmentParams::class),
                definition<PhotoTanLoginViewModel2>(FragmentParams::class),
                definition<PushTanViewModel>(PushTanFragmentArgs::class),
                definition<AliasOnboardingViewModel>(AliasOnboardingFragmentArgs::class),
                definition<ActivationIdAliasErrorViewModel>(ActivationIdAliasErrorFragmentArgs::class),
                definition<app.AccountDetailsViewModel>(OneSpanAccount::class),
                definition<PhotoTanViewModel>(GuideNavArgs::class),
                definition<PhotoTanViewModel11>(FullScreenErrorArgs::class),
                definition<ConfirmViewModel2>(OrderActivationLetterErrorFragmentArgs::class),
                definition<PhotoTanViewModel7>(AppConfig::class),
                definition<PhotoTanViewModel2>(AppConfig::class),
                definition<TransactionConfirmViewModel>(FragmentArgs::class),
                definition<DigitalFirstActivationOtpViewModel>(OneSpanAccount::class, DigitalFirstActivationOtpFragmentArgs::class),
                definition<AccountsViewModel>(AccountDetails::class),
                definition<ThreeDSViewModel>(ThreeDSecureFragmentArgs::class),
                definition<PdfViewerViewModel>(PdfScreenParams::class),
                definition<LoginViewModel9>(Navigator2::class),
                // Values the definition passes itself (its lambdas)
                definition<VfsConfigFactory>(Function0::class),
                // The CMS provider's repository: no definition builds EnvironmentConfig (it reflects on a hidden name); the
                // provider stops before it on its hidden client qualifier (PhotoTanErrorMapperKoinTest)
                definition<ContentRepository>(EnvironmentConfig::class),
                // Definitions that no screen and no other definition asks for; what they take has no Koin definition
                definition<ArgumentMapper>(BusyStateHolder::class, ReadinessCheck::class, DispatchTarget::class, TaskDispatcher::class),
                definition<CryptoFunctionWrapper>(EnvironmentConfig::class),
                definition<LoadAliasUseCase>(LoadAliasDataSource::class),
                definition<SaveAliasUseCase>(SaveAliasDataSource::class),
                definition<UntrustedCustomTypeData>(ResolutionSubject::class, PollTrigger::class, TanSessionApi::class),
                definition<ShowingActiveDetailsPollData>(org.koin.core.qualifier.Qualifier::class, ResolutionSubject::class,
                    OptionOnSelectOptionListener::class),
                definition<Coordinator11>(TouchProvider::class, KeyEventMaker::class),
                definition<TanViewModel7>(RequestGateway::class, CompletableRequester::class),
            ),
        )
    }

    /** The full-screen error, decommission and marketing screens get their view models from the real definitions. */
    @Test
    fun screenViewModelsResolveFromTheModules() {
        // Each CMS text is its key, so the error screen's title shows which error text reached the mapper
        val texts = object : ContentRepository3 by cms {
            override fun fetchContents(securityPolicyHash: String, runtimeHashChecker: String, contentTag: String,
                cacheControlHeaders: List<Pair<String, String>>, forceUpdate: Boolean) = listOf(ChallengeState(null, 0, runtimeHashChecker, emptyList()))
        }
        val koin = koinApplication(createEagerInstances = false) {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(builtModules + module {
                single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = texts } }
            })
        }.also { opened += it }.koin
        val error = koin.get<PhotoTanViewModel11> { parametersOf(FullScreenErrorArgs(errorText = "socket closed")) }
        assertEquals("socket closed", error.error.title)
        val content = DecommissionContent("14", "1.0", 1, ContentPriority.values()[0], "", "", 1)
        val notice = koin.get<DecommissionViewModel> { parametersOf(DecommissioningFragmentArgs(content)) }
        assertEquals(content, notice.content.value)
        // The push TAN loader over the real OneSpan repository and account store
        val transaction = koin.get<PushTanChallengeHandler3>().requestTransaction(PushTanChallenge(loginNumber = "4711", tanChallenge = ScanMessage.encode(3, "ch-01".toByteArray(), "Transfer", emptyList()))).blockingGet()
        assertEquals("Transfer", transaction.title)
        val marketing = koin.get<MarketingViewModel> { parametersOf(AccountScreen(OneSpanAccount(loginNumber = "4711"))) }
        assertEquals(R.string.marketing_description, marketing.state.value.descriptionRes)
        // The overview screen's view model from DataModuleHolder3's ScopeProviderLambda: no activation overlay
        assertEquals(emptyList<Any>(), koin.get<MainViewModel>().uiState.value.overlays)
    }

    /** AppModules5's TAN confirmation hands a known scan result on (a ScanService stands in). */
    @Test
    fun tanConfirmationHandsOnAKnownScanResult() {
        val scanned = LoginNumber("12345678")
        val koin = koinApplication(createEagerInstances = false) {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(builtModules + module {
                single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
                factory<ScanService> { object : ScanService {
                    override fun requestScan(scannerUseCase: String, useBackupCamera: Boolean, showCancelBtn: Boolean,
                        alwaysShowBackBtn: Boolean, introMessage: String) = Single.just<IdParcelable>(scanned)
                    override fun dispatch(fallback: Int, vararg args: Any?): Any? = null
                } }
            })
        }.also { opened += it }.koin
        val confirm = koin.get<TanConfirmViewModel> { parametersOf(1) }
        confirm.onClear()
        val end = System.currentTimeMillis() + 5_000 // the scan answers off the main thread
        while (confirm.outcome.value == null && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(scanned, confirm.outcome.value?.value)
    }

    /** AppModule9's challenge view model: leaving it opens the push TAN challenge it was given (the graph's action). */
    @Test
    fun challengeBackPressOpensTheChallenge() {
        val challenge = PushTanChallenge(loginNumber = "12345678")
        val koin = koinApplication(createEagerInstances = false) {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(builtModules + module {
                single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
            })
        }.also { opened += it }.koin
        val viewModel = koin.get<ChallengeViewModel> { parametersOf(ParametersHolderImpl("1", challenge)) }
        viewModel.onBackPressed()
        val directions = viewModel.navigationDirections.value?.value
        assertEquals(R.id.action_global_snack_bar, directions?.actionId)
        assertEquals(challenge, directions?.arguments?.get("challenge"))
    }

    /** AppModules6's screen after login (LoginViewModel6): the number starts the challenge for the login, then the photoTAN input opens. */
    @Test
    fun numberAfterLoginStartsTheChallenge() {
        val started = mutableListOf<Pair<String?, String?>>()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val koin = koinApplication(createEagerInstances = false) {
            androidContext(app)
            modules(builtModules + module {
                single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = cms } }
                // The navigator's push TAN source stops on the HTTP client's hidden qualifier (the CMS provider's key) and its
                // logger's gate waits (Dispatchable4); with notifications off neither is called. No TanGateway is built: the
                // backend call stands in.
                factory<PushTanChallengeSource> { object : PushTanChallengeSource { override fun fetchChallenge(challengeCode: Boolean) = Single.never<PushTanChallenge>() } }
                factory<Combiner> { object : Combiner {
                    override fun combine(a: Boolean, b: Boolean) = a && b
                    override fun dispatch(opcode: Int, vararg args: Any?): Any? = null
                } }
                factory<TanGateway> { object : TanGateway {
                    override fun startChallenge(iban: String?, pguid: String?) =
                        if (pguid == "0") Completable.error(IOException("refused")) else Completable.fromAction { started += iban to pguid }
                } }
            })
        }.also { opened += it }.koin
        val input = LoginInput(PostLoginData(loginNumber = "4711"), PhotoTanPurpose(PurposeType.PIN_RESET, "4711"))
        val viewModel = koin.get<LoginViewModel6> { parametersOf(input) }
        viewModel.setInput(" 123456 ")
        viewModel.submitInput()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("4711" to "123456"), started)
        assertEquals(R.id.TransactionScanFragment, viewModel.navigationDirections.value?.value?.actionId)
        // Markup is not taken as input; a refused number shows the screen's error.
        viewModel.setInput("<0>")
        assertEquals(" 123456 ", viewModel.input.value)
        viewModel.setInput("0")
        viewModel.submitInput()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.string.login_number_error, viewModel.errorRes.value)
    }

    /** The account selection gate (Combiner): with the provider on, it lets through where the CMS switch and biometrics are on. */
    @Test
    fun accountSelectionGateAsksTheSwitchAndBiometrics() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val biometrics: ShadowBiometricManager = Shadow.extract(app.getSystemService(BiometricManager::class.java))
        biometrics.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        var cmsOn = true
        val koin = koinApplication(createEagerInstances = false) {
            androidContext(app)
            modules(builtModules + module {
                single<Provider<ContentRepository3>> { object : Provider<ContentRepository3> { override fun get(vararg extraArgs: Any) = EmptyCms(cmsOn) } }
                // Koin keeps a single's instance in the module's shared factory: a fresh gate for this test's CMS switch
                single { ProviderGate(get()) }
            })
        }.also { opened += it }.koin
        biometrics.setCanAuthenticate(true)
        assertTrue(koin.get<Combiner>().combine(true, false))
        cmsOn = false
        assertFalse(koin.get<Combiner>().combine(true, false))
        cmsOn = true
        biometrics.setCanAuthenticate(false)
        assertFalse(koin.get<Combiner>().combine(true, false))
    }
}
