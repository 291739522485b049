/*
 * Koin factory that builds a OneSpanAccountLinker from the scope's AuthService, its
 * OneSpanAccountRepository and a third dependency looked up under a named qualifier. The qualifier
 * name is rebuilt on each call from code points, using one Short key derived from MaskKey.
 */
package app.ui

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ViewModelDefinition4 : Lambda<AccountLinker>(2), Function2<Scope, ParametersHolder, AccountLinker> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AccountLinker {
        val authService: AuthService = scope.get()
        val accountRepository: OneSpanAccountRepository = scope.get()
        // Decodes the qualifier name of the token store binding
        val key: Short = (MaskKey.value() xor 0xFFFFF25F.toInt()).toShort()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val codec = Codec.forIndex(codePoint)
            // The key is XORed with the index rather than added to it, so each position changes
            // the value by a different amount.
            chars[i] = codec.offset(codec.width(codePoint) - (key.toInt() xor i))
            i += 1
        }
        return OneSpanAccountLinker(
            authService,
            accountRepository,
            scope.get(qualifier = named(String(chars, 0, i)))
        )
    }
}
