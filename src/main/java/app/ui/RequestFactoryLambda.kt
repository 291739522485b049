/*
 * A Koin factory that builds LoginViewModel8 from one parameter passed by the caller and six scope
 * lookups. One of those lookups uses a qualifier whose name is decoded on every call.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object RequestFactoryLambda : Function2<Scope, ParametersHolder, LoginViewModel8> {

    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): LoginViewModel8 {
        // The caller must pass a LoginInput as the first injection parameter.
        val publishStateUseCase: LoginInput = paramsHolder[0]
        val provider: Provider<ContentRepository3> = scope.get()
        val errorMapper: PhotoTanErrorMapper = scope.get()
        val accountLookupUseCase: TanGateway = scope.get()
        val tanGateway: AccountLookup = scope.get()
        val patternHolder: StringChecker2 = scope.get()
        // The qualifier name is stored encoded and decoded at runtime
        val keyBase = StringKeySource.seed() xor -0x50832e5
        val keyOffset = StringKeyOffset.seed() xor 0xf2d3ab4
        val qualifierName = StringDecoder.decode(
            "",
            (StringKeyMask.seed() xor keyBase).toShort(),
            (StringKeyMask.seed() xor keyOffset).toShort()
        )
        // This lookup uses a qualifier, so an ObservableState<Boolean> definition without that
        // name will not match it.
        val namedConfig: ObservableState<Boolean> = scope.get(named(qualifierName))
        // The arguments are positional, so their order must match the LoginViewModel8 constructor,
        // which differs from the order of the lookups above.
        return LoginViewModel8(
            provider,
            errorMapper,
            publishStateUseCase,
            tanGateway,
            namedConfig,
            patternHolder,
            accountLookupUseCase,
        )
    }
}
