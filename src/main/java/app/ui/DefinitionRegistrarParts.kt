package app.ui

import io.reactivex.Single
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The timing and scan definitions that DefinitionRegistrar (AppModules16) registers.

class ShardMappingEntry
class RequestTimer
class TimingProvider
class TimingStore
class ChallengeRequester
class ClockSource
class TimingFormatter
class TimingReporter

object ShardMappingEntryFactory : (Scope, ParametersHolder) -> ShardMappingEntry {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ShardMappingEntry()
}
object RequestTimerFactory : (Scope, ParametersHolder) -> RequestTimer {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RequestTimer()
}
object TimingProviderFactory : (Scope, ParametersHolder) -> TimingProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = TimingProvider()
}
object TimingStoreFactory : (Scope, ParametersHolder) -> TimingStore {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = TimingStore()
}
object ChallengeRequesterFactory : (Scope, ParametersHolder) -> ChallengeRequester {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ChallengeRequester()
}
object ClockSourceFactory : (Scope, ParametersHolder) -> ClockSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ClockSource()
}
object TimingFormatterFactory : (Scope, ParametersHolder) -> TimingFormatter {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = TimingFormatter()
}
object TimingReporterFactory : (Scope, ParametersHolder) -> TimingReporter {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = TimingReporter()
}

object ScanServiceFactory : (Scope, ParametersHolder) -> ScanService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ScanService = object : ScanService {
        override fun requestScan(scannerUseCase: String, useBackupCamera: Boolean, showCancelBtn: Boolean,
            alwaysShowBackBtn: Boolean, introMessage: String): Single<IdParcelable> = Single.never()
        override fun dispatch(fallback: Int, vararg args: Any?): Any? = null
    }
}

object SingleProvider3Factory : (Scope, ParametersHolder) -> SingleProvider3 {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SingleProvider3 = object : SingleProvider3 {
        override fun dispatch(p0: Int, vararg p1: Any?): Any? = null
        override fun fetchSingle(): Single<IdParcelable> = Single.never()
    }
}
object ActionSourceFactory : (Scope, ParametersHolder) -> ActionSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActionSource = object : ActionSource {
        override fun dispatch(i: Int, vararg os: Any?): Any? = null
        override fun loadSingle(): Single<IdParcelable> = Single.never()
    }
}
