package app.ui

import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

// Written from its caller (KoinModules6): the module this holder stood for is not in the tree; it registers
// definitions of the app that no other module registers (other helpers, MessagingSubjects to StatefulComponent).
object AppModule6 {
    val module: Module = module {
        single<MessagingSubjects>(definition = DefaultStateFactory)
        // the push service's own sources (MessagingService injects them; written from it)
        single { DeviceStateSource() }
        factory { ScreenStateReceiver(get()) }
        // the pending push TAN's transaction for the notification (its implementation; no definition stands)
        factory<PushTransactionSource> { PushTransactionLoader(get(), get()) }
        factory<PhotoTanErrorCallback>(definition = InteractorFactory as Definition<PhotoTanErrorCallback>)
        // waits: single<RetrofitConfig>(definition = ServiceFactoryLambda)
        factory<StatefulComponent>(definition = ScopeServiceLookup3)
    }
}
