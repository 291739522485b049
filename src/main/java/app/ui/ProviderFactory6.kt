/*
 * Acts as a Koin factory for PhotoTanEncryptor. It first builds a qualifier name from a source
 * string and a runtime key, then resolves a named Provider<String> from the scope. invoke and
 * dispatch share the coded builder.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ProviderFactory6 : (Scope, ParametersHolder) -> Any? {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): PhotoTanEncryptor {
        // If the builder returns null because the code does not match, this cast throws.
        return createProvider(717990, scope, parametersHolder) as PhotoTanEncryptor
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return createProvider(code, *args)
    }

    private fun createProvider(code: Int, vararg args: Any?): Any? {
        return when (code % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4018 -> {
                val scope = args[0] as Scope
                val parameters = args[1] as ParametersHolder
                // Decodes the qualifier name of the provider
                val seedMask = RandomSource2.nextIntSeeded() xor 0xbee9d592.toInt()
                val qualifierKey = (MaskSource.value() xor seedMask).toShort()
                // The array has one slot per UTF-16 unit of the source, so it holds every decoded
                // code point.
                val decoded = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point is shifted by the key plus its position, and CharCodec
                    // converts it back to a character value.
                    decoded[index] = codec.fromInt(qualifierKey + index + codec.toInt(codePoint))
                    index++
                }
                // The qualifier must match a named Provider<String> that is registered in the
                // scope, or Koin fails to resolve it.
                PhotoTanEncryptor(
                    publicKeyProvider = scope.get<Provider<String>>(qualifier = named(String(decoded, 0, index)))
                )
            }
            else -> null
        }
    }

}
