/*
 * Koin definition that builds an AccountSelectViewModel from a scope and a parameter holder.
 * invoke forwards both to dispatch under a fixed filter. The matching branch reads a Boolean from
 * the first parameter and resolves four dependencies from the scope. A single shared instance is
 * exposed through the companion object.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ModuleDefinitionLambda :
    Lambda<AccountSelectViewModel>(
        0x1a04596c xor 0x397554c2 xor 0x23710dac,
    ),
    Function2<Scope, ParametersHolder, AccountSelectViewModel> {
    /**
     * The cast to a non-null type throws if dispatch returns null, so the filter must hit the 4018
     * branch.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): AccountSelectViewModel = dispatch(294_588, p1, p2) as AccountSelectViewModel

    fun dispatch(
        filter: Int,
        vararg args: Any?,
    ): Any? {
        // Any remainder other than 4018 falls through to null.
        when (filter % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val scope = args[0] as Scope
                val parameters = args[1] as ParametersHolder
                // Callers must supply the Boolean at index 0 of the parameters.
                val hasExistingAccounts = parameters.elementAt<Boolean>(0, Boolean::class)
                // Each dependency is looked up by class with no qualifier and no extra parameters.
                // The argument order must follow the view model's constructor.
                return AccountSelectViewModel(
                    hasExistingAccounts,
                    scope.get(
                        Provider::class,
                        null,
                        null,
                    ),
                    scope.get(
                        AccountSelectService::class,
                        null,
                        null,
                    ),
                    scope.get(
                        OneSpanAccountRepository::class,
                        null,
                        null,
                    ),
                    scope.get(
                        LocaleResolver::class,
                        null,
                        null,
                    ),
                )
            }
        }
        return null
    }

    companion object {
        /**
         * One stateless instance serves every resolution.
         */
        @JvmField
        val instance = ModuleDefinitionLambda()
    }
}
