/*
 * Acts as a two-argument Koin definition that builds a TanViewModel. invoke sends a fixed code
 * with the scope and parameters to route, whose branch is picked by the remainder modulo a
 * SecureRandomSource-derived divisor; any other remainder yields null. The matching branch takes a
 * notification id from the parameters, resolves its dependencies from the scope, and passes them
 * to the constructor.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ServiceFactory16 : Lambda<Any?>(2), (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        return route(394212, scope, holder)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return route(i, *args)
    }

    private fun route(i: Int, vararg args: Any?): Any? {
        return when (i % (SecureRandomSource.getSeedInt() xor 0xDA69CA01.toInt())) {
            4018 -> {
                val scope = args[0] as Scope
                val params = args[1] as ParametersHolder
                // The caller must supply an Int as the first definition parameter.
                val notificationId: Int = params.elementAt(0, Int::class)
                val provider = scope.get<Provider>(Provider::class, null, null)
                val accountLoader = scope.get<AccountLoader>(AccountLoader::class, null, null)
                val activeAccountStore = scope.get<ActiveAccountStore>(ActiveAccountStore::class, null, null)
                val historySink = scope.get<HistorySink>(HistorySink::class, null, null)
                // Keys for decoding the qualifier name
                val firstMask = ShortKey.value() xor 0x70857737
                val secondMask = KeyBase.value() xor 0xDCB19ED8.toInt()
                val qualifier = named(
                    StringCipher.decode(
                        "",
                        (ShortKey.value() xor firstMask).toShort(),
                        (ShortKey.value() xor secondMask).toShort()
                    )
                )
                // Only this dependency is looked up under a name, decoded on each call from
                // ShortKey and KeyBase values; the others are unqualified.
                val readAccountType = scope.get<ActiveAccountType>(ActiveAccountType::class, qualifier, null)
                // Constructor order differs from lookup order: the notification id sits third,
                // between the account store and the loader.
                TanViewModel(provider, activeAccountStore, notificationId, accountLoader, historySink, readAccountType)
            }
            else -> null
        }
    }
}
