/*
 * Acts as a Koin definition function that builds an App2AppViewModel from a Scope and a
 * ParametersHolder. invoke routes both arguments through dispatchCase, and only the branch for the
 * key-derived remainder 4018 builds the view model; every other code returns null. The state comes
 * from the caller's parameters, while twelve further dependencies are resolved from the scope by
 * type with no qualifier.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The arity argument evaluates to 2, matching Function2.
 */
class PhotoTanServiceFactory : Lambda<Any?>(0x3f632d82 xor 0x3f632d80), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = dispatchCase(219870, p1, p2)

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchCase(code, *args)

    // The case value is the code reduced by a modulus derived from a runtime key.
    private fun dispatchCase(code: Int, vararg args: Any?): Any? {
        when (code % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4018 -> {
                val scope = args[0] as Scope
                val holder = args[1] as ParametersHolder
                // Callers must pass an App2AppState as the first parameter when requesting the
                // view model.
                val state = holder.elementAt<App2AppState>(0, App2AppState::class)
                // Arguments are positional, so the order here must match the App2AppViewModel
                // constructor, and any dependency missing from the scope makes Koin's get throw
                // before construction.
                return App2AppViewModel(
                    scope.get(Provider::class, null, null),
                    scope.get<PhotoTanErrorMapper>(PhotoTanErrorMapper::class, null, null),
                    state,
                    scope.get<PushTanChallengeSource>(PushTanChallengeSource::class, null, null),
                    scope.get<SwitchDispatcher>(SwitchDispatcher::class, null, null),
                    scope.get<Dispatchable6>(Dispatchable6::class, null, null),
                    scope.get<CompletionSource>(CompletionSource::class, null, null),
                    scope.get<TransactionSubmitter>(TransactionSubmitter::class, null, null),
                    scope.get<PushTanChallengeHandler3>(PushTanChallengeHandler3::class, null, null),
                    scope.get<PhotoTanErrorCallback>(PhotoTanErrorCallback::class, null, null),
                    scope.get<AvailabilityChecker2>(AvailabilityChecker2::class, null, null),
                    scope.get<BooleanStreamProvider>(BooleanStreamProvider::class, null, null),
                    scope.get<AsyncActionProvider>(AsyncActionProvider::class, null, null)
                )
            }
            else -> return null
        }
    }

    companion object {
        @JvmField
        val INSTANCE = PhotoTanServiceFactory()
    }
}
