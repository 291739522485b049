/*
 * Builds a LoginViewModel3 as a Koin factory from a LoginInput passed in the parameters and from
 * dependencies resolved in the scope. The scope lookup for the analytics state uses a named
 * qualifier whose text is rebuilt at runtime from key values.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ComponentDefinition : Lambda<LoginViewModel3>(2), Function2<Scope, ParametersHolder, LoginViewModel3> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginViewModel3 {
        // The LoginInput must be supplied at parameter index 0; other parameter orders do not
        // match this lookup.
        val input = parameters.elementAt<LoginInput>(0, LoginInput::class)
        val provider = scope.get<Provider<ContentRepository3>>()
        val errorMapper = scope.get<PhotoTanErrorMapper>()
        // Decodes the qualifier name of the analytics dependency
        val first = KeyShift.value() xor 0x50831ea
        val mask = KeyMask.value() xor 0x70851955
        val start = (KeyShift.value() xor first).toShort()
        val step = (KeyShift.value() xor mask).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code point is shifted down by (index * step) xor start, so the offset changes
            // with position; at index 0 it is 0 xor start, which is just start.
            codes[length] = codec.charOf(codec.codeOf(codePoint) - ((length * step) xor start.toInt()))
            length++
        }
        // Only the first length slots are used, so the qualifier has one character per code point
        // read.
        val analytics = scope.get<ObservableState<Boolean>>(named(String(codes, 0, length)))
        return LoginViewModel3(provider, errorMapper, input, analytics)
    }
}
