/*
 * Builds a MainViewModel2 for Koin by resolving each collaborator from the given scope and passing
 * them to the constructor in a fixed order. Three dependencies share the ObservableState type, so
 * each is told apart by a named qualifier whose name is computed at runtime from key values. The
 * parameters holder is never read, so every dependency comes from the scope.
 */
package app.ui

import android.content.Context
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Koin factory for [MainViewModel2].
 */
internal object ComponentFactory3 : (Scope, ParametersHolder) -> MainViewModel2 {

    /**
     * If any type or qualifier below is not registered in the scope, Koin's get throws and no view
     * model is created.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MainViewModel2 {
        val configurationProvider = scope.get<Provider>()
        val repository = scope.get<DataRepository>()
        val initializer = scope.get<PagerAction>()
        val applicationContext = scope.get<Context>()
        val sessionRepository = scope.get<SessionRepository>()
        val messaging = scope.get<ItemSource2>()
        val passphraseRepository = scope.get<AccountRepository>()
        val pagerObserver = scope.get<CompletableProvider6>()
        // Qualifier names are stored encoded and decoded with runtime keys.
        val pagerSelectionViewState = scope.get<ObservableState>(
            qualifier = named(
                PostTrueAction.decodeString(
                    "",
                    (0xffffd7c6.toInt() xor KeySeed.value()).toShort(),
                    (KeySeed.value() xor (KeyMask.value() xor 0x8748bc89.toInt())).toShort(),
                )
            )
        )
        // Shares the ObservableState type with its neighbours, so only this qualifier decides
        // which registered instance is injected.
        val enrollmentViewState = scope.get<ObservableState>(
            qualifier = named(
                StringDecoder5.decodeWithKey(
                    "",
                    (KeySeed.value() xor 0xbd043caf.toInt() xor KeyBase.value()).toShort(),
                )
            )
        )
        val authenticationViewState = scope.get<ObservableState>(
            qualifier = named(
                StringDecoder4.decodeText(
                    "",
                    (0xffffe119.toInt() xor KeySeed.value()).toShort(),
                )
            )
        )
        val observableFactory = scope.get<ObservableFactory>()
        val singleFactory = scope.get<AsyncAction>()
        val completableProvider = scope.get<CompletableProvider2>()
        val lifecycleManager = scope.get<SessionHolder>()
        // DeviceInfo is a Kotlin object, so the singleton itself is passed rather than looked up
        // in the scope.
        val deviceInfo = DeviceInfo
        val applicationScope = scope.get<Dispatcher2>()
        // Arguments are positional and must follow MainViewModel2's constructor order; swapping
        // two of the ObservableState values would still compile, so their order needs care.
        return MainViewModel2(
            configurationProvider,
            repository,
            initializer,
            applicationContext,
            sessionRepository,
            messaging,
            passphraseRepository,
            pagerObserver,
            pagerSelectionViewState,
            enrollmentViewState,
            authenticationViewState,
            observableFactory,
            singleFactory,
            completableProvider,
            lifecycleManager,
            deviceInfo,
            applicationScope,
        )
    }
}
