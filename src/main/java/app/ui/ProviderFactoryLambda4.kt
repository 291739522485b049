/*
 * Builds a PushRegistrationViewModel for Koin. invoke passes the scope and the definition
 * parameters to dispatchInternal. Its 4018 branch takes the fragment arguments from the parameters
 * and resolves the other four constructor dependencies from the scope.
 */
package app.ui

import android.content.Context
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.pushregistration.ui.PushRegistrationFragmentArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for [PushRegistrationViewModel]: the first definition
 * parameter plus four dependencies resolved from the scope.
 */
object ProviderFactoryLambda4 : (Scope, ParametersHolder) -> PushRegistrationViewModel {
    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchInternal(code, *args)

    @Suppress("UNCHECKED_CAST")
    private fun dispatchInternal(code: Int, vararg args: Any?): Any? = when (code % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4018 -> {
                val it = args[0] as Scope
val params = args[1] as ParametersHolder
                // The caller must put PushRegistrationFragmentArgs at parameter index 0.
                val registrationParams = params.elementAt<PushRegistrationFragmentArgs>(0, PushRegistrationFragmentArgs::class)
                // Each get passes no qualifier and no extra parameters, so the scope's unqualified
                // definition of that type is used.
                val mapper = it.get<PhotoTanErrorMapper>(PhotoTanErrorMapper::class, null, null)
                // The lookup uses the raw Provider class, so the ContentRepository3 type argument
                // is erased and not checked at runtime.
                val provider = it.get<Provider<ContentRepository3>>(Provider::class, null, null)
                val context = it.get<Context>(Context::class, null, null)
                val completableVerifier = it.get<CompletableVerifier>(CompletableVerifier::class, null, null)
                // The constructor order differs from the resolution order: provider comes second
                // and mapper third.
                PushRegistrationViewModel(
                    registrationParams,
                    provider,
                    mapper,
                    context,
                    completableVerifier,
                )
            }
        else -> null
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): PushRegistrationViewModel {
        // An unmatched remainder returns null, and this cast then throws.
        return dispatchInternal(153454, p1, p2) as PushRegistrationViewModel
    }

}
