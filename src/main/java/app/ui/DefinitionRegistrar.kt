/*
 * Fills a Koin module with factory definitions, so each request for one of these types builds a
 * new instance. Most types delegate construction to a separate factory object, while the view
 * model and TransactionFactory are constructed inline.
 */
package app.ui

import org.koin.core.module.Module

/**
 * Registers the factory definitions of this module.
 */
public object DefinitionRegistrar : (Module) -> Unit {
    public override operator fun invoke(module: Module) {
        module.factory<ScanService>(definition = ScanServiceFactory)
        // The scan screen's view model (CrontoScanFragment)
        module.factory<com.garmerex.photoTAN.CrontoScanViewModel> { com.garmerex.photoTAN.CrontoScanViewModel(get(), get(), get()) }
        // Needs no dependencies, so nothing is resolved from the scope.
        module.factory<TransactionFactory> { TransactionFactory() }
        module.factory<ShardMappingEntry>(definition = ShardMappingEntryFactory)
        module.factory<RequestTimer>(definition = RequestTimerFactory)
        module.factory<TimingProvider>(definition = TimingProviderFactory)
        module.factory<TimingStore>(definition = TimingStoreFactory)
        module.factory<ChallengeRequester>(definition = ChallengeRequesterFactory)
        module.factory<CompletableProvider4>(definition = ServiceFactoryLambda3)
        module.factory<ClockSource>(definition = ClockSourceFactory)
        module.factory<SingleProvider3>(definition = SingleProvider3Factory)
        module.factory<ActionSource>(definition = ActionSourceFactory)
        module.factory<TimingFormatter>(definition = TimingFormatterFactory)
        module.factory<TimingReporter>(definition = TimingReporterFactory)
    }
}
