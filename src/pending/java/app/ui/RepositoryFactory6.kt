/*
 * Koin factory function that returns a OneSpanLoginUseCase as the TanValidator, resolving every
 * dependency from the scope and ignoring the parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object RepositoryFactory6 : (Scope, ParametersHolder) -> TanValidator {
    override fun invoke(scope: Scope, params: ParametersHolder): TanValidator {
        // Two lookups use named qualifiers computed at call time from a decoder and
        // RandomSource2.nextIntSeeded(); an unmatched qualifier makes scope.get throw.
        return OneSpanLoginUseCase(
            authRepository = scope.get<AuthService>(),
            tokenStore = scope.get<TokenStore>(named(KeyedStringDecoder.decode("", (RandomSource2.nextIntSeeded() xor 0x3AF8).toShort()))),
            accountRepository = scope.get<OneSpanAccountRepository>(),
            strategy = scope.get<AccountActivator>(),
            accountSource = scope.get<OneSpanAccountSource>(),
            credentialsProvider = scope.get<ObservableState>(named(EventConsumer.decodeString("", (RandomSource2.nextIntSeeded() xor 0xB0).toShort()))),
        )
    }
}
