/*
 * Koin factory that builds a ContentRepository by resolving a provider and a cache store under
 * decoded named qualifiers, and the other four dependencies by type from the same scope. The
 * qualifier names are computed on each call from KeyPivot and KeySeed values mixed with xor
 * constants, so these lookups only succeed while those values match the names the definitions were
 * registered under. The params holder is never read.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.ui.ContentRepository
import app.ui.KeyPivot
import app.ui.KeySeed
import app.ui.LabelDecoder
import app.ui.StringDecoder

object ServiceFactory21 : (Scope, ParametersHolder) -> ContentRepository {
    override fun invoke(
        scope: Scope, params: ParametersHolder
    ): ContentRepository {
        val pivot = KeyPivot.value()
        val providerMask = 0x4684cdd7 xor 0x0792867e
        val providerQualifier = named(
            LabelDecoder.decode("", (KeyPivot.value() xor (providerMask xor pivot)).toShort())
        )
        // Koin throws a resolution error here if nothing is registered under this qualifier.
        val provider: Provider<ClientConfig2> = scope.get(providerQualifier)
        val stateMask = 0x3974b67b xor 0x09d80d2c
        val statePivot = KeyPivot.value() xor 0xbee9a5f7.toInt()
        val stateFirst = (KeySeed.value() xor (stateMask xor 0xcf53103d.toInt())).toShort()
        val stateSecond = (statePivot xor KeySeed.value()).toShort()
        val stateQualifier = named(StringDecoder.decode("", stateFirst, stateSecond))
        return ContentRepository(
            provider = provider,
            cacheStore = scope.get(stateQualifier),
            appContext = scope.get(),
            localSettings = scope.get(),
            decommissionMapper = scope.get(),
            itemMapper = scope.get()
        )
    }
}
