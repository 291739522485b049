package app.ui

import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

// Registers definitions of the app that no other module registers (other helpers, MessagingSubjects to
// StatefulComponent).
object AppModule6 {
    val module: Module = module {
        single<MessagingSubjects>(definition = DefaultStateFactory)
        // the push service's own sources (MessagingService injects them)
        single { DeviceStateSource() }
        factory { ScreenStateReceiver(get()) }
        // the pending push TAN's transaction for the notification (its implementation)
        factory<PushTransactionSource> { PushTransactionLoader(get(), get()) }
        factory<PhotoTanErrorCallback>(definition = InteractorFactory as Definition<PhotoTanErrorCallback>)
        // waits: single<RetrofitConfig>(definition = ServiceFactoryLambda)
        factory<StatefulComponent>(definition = ScopeServiceLookup3)
    }
}
