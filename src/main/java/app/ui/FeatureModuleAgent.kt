package app.ui

import androidx.preference.PreferenceManager
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Registers definitions of the app that no other module registers (view models).
object FeatureModuleAgent {
    fun declareFeatureModules(module: Module) {
        module.factory<BiometricLoginViewModel>(definition = TanProviderDefinition as Definition<BiometricLoginViewModel>)
        // The legal details screen's view model (its definition ProviderDefinition6)
        module.factory<ArchiveViewModel>(definition = ProviderDefinition6 as Definition<ArchiveViewModel>)
        module.factory<BiometricSetupViewModel>(definition = ProviderFactory14)
        // The fingerprint request screen's view model (its definition KoinProviderFactory): the fragment's arguments
        module.factory<PushTanViewModel>(definition = KoinProviderFactory as Definition<PushTanViewModel>)
        // The biometry activation screen
        module.factory<obbezo.BiometryActivationViewModel> { obbezo.BiometryActivationViewModel(get(), get()) }
        // ScanModule registers it (same key): module.factory<CredentialsViewModel>(definition = PresenterFactory)
        // AppModules17 registers it (same key): module.factory<DecommissionViewModel> { params -> DecommissionViewModel(params.get(), get(), get()) }
        // The activation alias onboarding screen: the fragment's arguments
        module.factory<AliasOnboardingViewModel> { params -> AliasOnboardingViewModel(params.get(), get(), get(), get()) }
        // Its error screen: the fragment's arguments
        module.factory<ActivationIdAliasErrorViewModel> { params -> ActivationIdAliasErrorViewModel(params.get(), get(), get()) }
        // The step after the activation
        module.factory<ActivateNextViewModel> { ActivateNextViewModel(get(), get()) }
        // The activation step and the push onboarding's welcome and activation screens (DependencyModuleDefinition's
        // factory under this name builds AccountTaskRunner, registered as TaskSource): the view model's own class
        module.factory<ActivationViewModel> { ActivationViewModel(get(), get()) }
        // The upgrade step of the activation wizard
        module.factory<UpgradeViewModel> { UpgradeViewModel(get(), get()) }
        // waits: module.factory<LoginViewModel>(definition = TanPresenterDefinition)
        // waits: module.factory<LoginViewModel12>(definition = ServiceFactory29)
        // waits: module.factory<LoginViewModel2>(definition = ProviderDefinition3)
        // waits: module.factory<LoginViewModel4>(definition = DependencyFactory6)
        module.factory<LoginViewModel8>(definition = RequestFactoryLambda)
        // The account details screen: the account handed over by navigation
        module.factory<app.AccountDetailsViewModel> { params -> app.AccountDetailsViewModel(get(), get(), params.get()) }
        // waits: module.factory<MainViewModel2>(definition = ComponentFactory3)
        module.factory<PhotoTanLoginViewModel2>(definition = BiometryDiscardedModuleFactory)
        module.factory<PhotoTanViewModel>(definition = ProviderFactoryLambda)
        module.factory<PhotoTanViewModel11>(definition = ProviderFactory12.instance)
        // The reactivation request screen resolves its view model by its interface (FragmentViewModelResolver)
        module.factory<DeactivationViewModel>(definition = SessionDefinition)
        // Its gateway: removes the activation's account; the counter store's qualifier is hidden
        module.single<PhotoTanGateway2> { SyncRepository2(get(), get(named(""))) }
        // The digital second activation's image screen: the token's arguments and the timer signal
        module.factory<PhotoTanViewModel6> { params -> PhotoTanViewModel6(get(), get(), get(), params.get(), get()) }
        // The digital second activation's secure overlay
        module.factory<common.DigitalSecondActivationSecureOverlayViewModel> { common.DigitalSecondActivationSecureOverlayViewModel(get(), get()) }
        module.factory<PhotoTanViewModel2>(definition = ComponentFactory)
        // The letter order's reset screen and the offer of a second digital activation
        module.factory<OrderActivationLetterResetViewModel> { OrderActivationLetterResetViewModel(get(), get()) }
        module.factory<OfferSecondDigitalActivationViewModel> { OfferSecondDigitalActivationViewModel(get(), get(), get()) }
        // The activation letter status screen's view model (its resolver ViewModelResolverLambda2 names it)
        module.factory<ProviderStateViewModel> { ProviderStateViewModel(get(), get(), get()) }
        // The in-app rating feedback screen's view model: RootScopeModuleInit (AppModules4) registers it (same key):
        // module.factory<PhotoTanViewModel3>(definition = PresenterFactory5)
        module.factory<ConfirmViewModel2>(definition = ScopedProviderFactory)
        // The activation letter warning's view model: the letter order's arguments it hands on
        module.factory<PhotoTanViewModel7> { params -> PhotoTanViewModel7(get(), get(), params.get()) }
        // The more-info sheet's page (MoreInfoBottomSheetFragment takes its ScreenStateSource2 with get())
        module.factory<ScreenStateSource2> { MoreInfoSheetViewModel(get(), get()) }
        // The login info sheet (LoginInfoFragment takes its IntroViewModelContract with get())
        module.factory<IntroViewModelContract> { LoginInfoViewModel(get(), get()) }
        // DiModule3 (ModuleDefinitions3) registers it (same key):
        // module.factory<TransactionViewModel2>(definition = ActivationIdAliasErrorFactory)
        // waits: module.factory<PostLoginViewModel>(definition = ServiceFactory11)
        // waits: module.factory<TanViewModel>(definition = ViewModelFactory7)
        // waits: module.factory<TanViewModel2>(definition = PhotoTanScopeFactory)
        // The container activity's view model and the start pieces it injects (the language
        // preference's qualifier is hidden; the activation check decides where the start leads)
        module.factory<TanViewModel2> { TanViewModel2(get(named("")), get(), get()) }
        module.single<AppStartAnalytics> { AppStartAnalytics() }
        module.single<PushTanDecisionState> { PushTanDecisionState() }
        module.single<DynatraceManager> { DynatraceManager() }
        // The debug overlay's log export (ActivityFileLoader asks for it; its definition NamedQualifierDefinition)
        module.factory<FileObservable>(definition = NamedQualifierDefinition)
        // Its two encryptors, the log cipher (KoinFactoryLambda) and the key cipher (ProviderFactory6), under the
        // qualifiers it asks for them by (hidden: both decode to "", so they share one key and the later one holds it)
        module.factory<Encryptor>(named("")) { params -> KoinFactoryLambda(this, params) as Encryptor }
        module.factory<Encryptor>(named("")) { params -> ProviderFactory6(this, params) }
        module.factory<TanViewModel7>(definition = KoinServiceFactory.INSTANCE)
        // registered by AppModule2 (AppModule7): module.factory<PushRegistrationViewModel>(definition = ProviderFactoryLambda4)
        // registered by AppModule2 (AppModule7): module.factory<CompletableVerifier>(definition = ScopeFactory6)
        module.factory<TransactionConfirmViewModel>(definition = ServiceDefinitionLambda as Definition<TransactionConfirmViewModel>)
        // waits: module.factory<TransferViewModel>(definition = ServiceFactoryLambda8)
        // The feedback screen's view model: the
        // message screen's text subject and the send API
        module.factory<ProfileViewModel> { ProfileViewModel(get(), get(), get(), get()) }
        // The text subject that the message screen (PresenterFactory) and the feedback screen ask for: AppModules15's
        // SubjectHolder2 (registered under its class)
        module.single<StringSubjectHolder> { get<SubjectHolder2>() }
        // The settings screen's view model (SettingsFragment injects ActivationViewModel5)
        module.factory<ActivationViewModel5> { SettingsViewModel(get(), get(), get()) }
        // The digital first activation's code screen: the fragment's arguments; the code check
        // and the new code's request, resolved when a request is sent
        module.factory<DigitalFirstActivationOtpViewModel> { params ->
            DigitalFirstActivationOtpViewModel(get(), get(), get(), params.get(),
                codeCheck = lazy { get<RemoteFetcher>() }, codeRequest = lazy { get<IntegerSource>() })
        }
        // The code check's second step (DefaultLookupRepository's resolver): its one implementation
        module.factory<PageFetcher> { SessionLoader(get()) }
        // The input checker of the OTP view model's subclasses (LoginViewModel6): its one implementation
        module.factory<StringChecker2> { CharSetChecker() }
        // The SMS consent intents that SmsBroadcastReceiver hands on: KoinModules4 (KoinModuleRegistrar3) registers it (same key):
        // module.single<IntentSource>(definition = ScopeDefinitionFactory)
        // The account store and the account service over it
        module.single<OneSpanAccountRepository> { AccountSyncRepository(get(), get(), get()) }
        module.single<OneSpanAccountService> { OneSpanAccountRepository3(get()) }
        // The accounts list screen: its state before the load, which the fragment builds from its arguments
        module.factory<AccountsViewModel> { params -> AccountsViewModel(get(), get(), params.get(), get()) }
        // The account flag TanCheckUseCase (BooleanStreamProvider) sets (its one implementation)
        module.factory<AccountActivator> { OneSpanAccountUpdater(get()) }
        // The secure store's settings: the store's key name is the user id under a hidden qualifier
        module.single<PhotoTanRepository> { val userId = get<String>(named("")); object : PhotoTanRepository { override fun getFallbackName() = userId } }
        // The availability check (its definition KoinFactoryB builds RxSourceWrapper)
        module.factory<AvailabilityChecker> { params -> KoinFactoryB(this, params) as AvailabilityChecker }
        // The step-by-step guide's service (ModuleDefinitionLambda asks for it and calls no member)
        module.single { AccountSelectService() }
        // The CMS switch that ScopeResolver, ScopeServiceResolver and RepositoryFactory5 hand on
        module.single<ProviderGate> { ProviderGate(get()) }
        // The biometric check the account selection gate asks for (its one implementation)
        module.factory<Dispatcher5> { BiometricAvailability3(get()) }
        // The in-app rating feedback's prompt times
        module.factory<StateListener> { PromptTimeStore(PreferenceManager.getDefaultSharedPreferences(get())) }
        // The login view model's service: hands on to the push TAN gateway
        module.factory<LoginService> { PushTanLoginService(get()) }
        // The login view model's text check (its definition KoinFactoryC)
        module.factory<CompletableActions>(definition = KoinFactoryC as Definition<CompletableActions>)
        // The login view model's name check (its definition DefaultStoreFactory)
        module.factory<ChallengeRepository>(definition = DefaultStoreFactory as Definition<ChallengeRepository>)
        // The login purpose check's switch (PurposeLoader): the CMS switch
        module.factory<PurposeListener> { get<ProviderGate>() }
        // The app-to-app availability check's switch (AvailabilityChecker4, ServiceFactory22): the CMS switch
        module.factory<Dispatcher3> { get<ProviderGate>() }
        // The rating prompt's policy (RatingPromptPolicy, KoinModules7): its configuration, the CMS switch, and its
        // start-count check (LimitChecker, its definition ProviderFactory)
        module.factory<Dispatcher6> { get<ProviderGate>() }
        // What KoinResolver, ServiceFactory9, ServiceResolver and KoinServiceResolver hand on: the CMS switch
        module.factory<ProviderHolder> { get<ProviderGate>() }
        module.factory<Dispatchable>(definition = ProviderFactory as Definition<Dispatchable>)
        // The login view model's key check (its definition ServiceFactory13 builds KeyFilter)
        module.factory<OpcodeDispatcher>(definition = ServiceFactory13() as Definition<OpcodeDispatcher>)
        // The same input check as StringChecker
        module.factory<StringChecker> { CharSetChecker() }
        // The biometric state BiometricAuthenticator (ActivationCheckApi) asks for
        module.factory<BiometryStateSource> { BiometryState(get()) }
        // The post-login TAN check
        module.factory<TanValidator2> { AccountTanValidator(get()) }
        // The activation letter login's repository AuthRepository2 and its services (PageRepositoryImpl comes from its
        // definition ServiceFactory6)
        module.factory<StringCompletableGateway>(definition = ServiceFactory6 as Definition<StringCompletableGateway>)
        module.factory<ActivationService2> { AccountActionRepository(get()) }
        module.factory<DataSource> { AuthRepository2(get(), get(), get(), get()) }
        // The AccountService those services build on: single in AppModules9Definition (its definition ServiceDefinition6)
        // The feedback texts' send API
        module.factory<TanRequestApi> { TanRequestGateway(get(), get()) }
        // The device facts object that DecommissionContentProvider (KoinModuleDefinitions2) asks for; the other definitions hand it on
        module.single<DeviceInfo> { DeviceInfo }
        // Its version patterns (their definition ActionFactoryLambda)
        module.factory<PatternHolder2>(definition = ActionFactoryLambda as Definition<PatternHolder2>)
        // The language names
        module.single<TextResolver> { LanguageNameResolver }
        // The 3-D Secure screen's view model: the fragment's arguments
        module.factory<ThreeDSViewModel> { params -> ThreeDSViewModel(params.get(), get(), get()) }
        // The help screen's view model and its CMS sections' loader (its one implementation)
        module.factory<ActivationDataSource> { ContentLoader() }
        module.factory<SecondDigitalActivationViewModel> { SecondDigitalActivationViewModel(get(), get(), get()) }
        // The customer service screen's view model
        module.factory<CustomerServiceViewModel> { CustomerServiceViewModel(get(), get()) }
        // The PDF viewer's view model: the fragment's arguments
        module.factory<PdfViewerViewModel> { params -> PdfViewerViewModel(params.get(), get(), get()) }
    }
}
