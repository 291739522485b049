/*
 * Koin factory that assembles a RetrofitConfigImpl from dependencies resolved in the given scope,
 * including a ThreatCallback found under a qualifier name decoded on each call.
 */
package app.ui

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ServiceFactoryLambda : Function2<Scope, ParametersHolder, RetrofitConfig> {

    override fun invoke(p1: Scope, p2: ParametersHolder): RetrofitConfig = dispatch(161756, p1, p2).let { it as RetrofitConfig }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        val invs = 0xda69ca01.toInt() xor DispatchKey.value()

        // Any other remainder returns null, which makes the cast in invoke throw.
        if (selector % invs != 4018) return null

        val scope = args[0] as Scope
        // Koin throws if any of these types has no definition reachable from the scope.
        val endpointProvider = scope.get<EndpointProvider>()
        val securityConfig = scope.get<SecurityConfig>()
        val interceptorProvider = scope.get<InterceptorProvider>()
        val clientSettings = scope.get<ClientSettings>()
        val context = scope.get<Context>()
        val qualifierKey = (0x6527acc0 xor 0x6e8bb668 xor 0xbac127d xor QualifierKey.value()).toShort()
        val qName = StringDecoder.decode("", qualifierKey)
        val threatCallback = scope.get<ThreatCallback>(named(qName))

        // Arguments follow the constructor's order, not the order they were resolved in.
        return RetrofitConfigImpl(
                context,
                securityConfig,
                clientSettings,
                endpointProvider,
                interceptorProvider,
                threatCallback,
        )
    }
}
