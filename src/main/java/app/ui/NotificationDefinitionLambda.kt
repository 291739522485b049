/*
 * Koin definition that builds a LoginViewModel6 from the first definition parameter and seven
 * dependencies resolved from the scope. invoke forwards a fixed selector to dispatch, which builds
 * the model only when the selector's remainder against the seed-derived divisor is 4018 and
 * returns null otherwise.
 */
package app.ui

import androidx.core.app.NotificationManagerCompat
import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationDefinitionLambda : (Scope, ParametersHolder) -> LoginViewModel6? {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): LoginViewModel6? = dispatch(269682, p1, p2)
    fun dispatch(i: Int, vararg p: Any?): LoginViewModel6? =
        when (i % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            4018 -> {
                val p1 = p[0] as Scope
                val p2 = p[1] as ParametersHolder
                // The caller must pass a LoginInput at parameter index 0, or the lookup fails.
                val loginArguments = p2.elementAt<LoginInput>(0, LoginInput::class)
                // Resolves the Provider wrapper, not ContentRepository3 itself.
                val tracker2 = p1.get<Provider<ContentRepository3>>()
                val errorMapper = p1.get<PhotoTanErrorMapper>()
                val tanGateway = p1.get<TanGateway>()
                val navigator = p1.get<LoginNavigator>()
                val compat = p1.get<NotificationManagerCompat>()
                val checker2 = p1.get<StringChecker2>()
                val parameterProvider2 = p1.get<AccountLookup>()
                // Argument order differs from resolution order and must match LoginViewModel6's
                // constructor.
                val loginViewModel6 = LoginViewModel6(
                    tracker2,
                    errorMapper,
                    loginArguments,
                    parameterProvider2,
                    checker2,
                    tanGateway,
                    navigator,
                    compat
                )
                loginViewModel6
            }
            else -> null
        }
}
