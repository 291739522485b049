/*
 * A Koin definition that builds a PhotoTanRepository from the scope, resolving context and
 * workerJob by type, and userId and stateHolder by qualifier names computed at run time.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

val PhotoTanRepositoryDefinition: Scope.(ParametersHolder) -> PhotoTanRepository = {
    PhotoTanRepository(
        context = get(),
        userId = get(
            named(
                StringCipher.decode(
                    "",
                    (PrimaryKeySource.value() xor 0xfaf7e492.toInt() xor SecondaryKeySource.value()).toShort()
                )
            )
        ),
        stateHolder = get(named(run {
            // The qualifier name is kept encoded and shifted back code point by code point
            val key = (PrimaryKeySource.value() xor 0xfaf7e387.toInt() xor SecondaryKeySource.value())
                .toShort().toInt()
            val encoded = ""
            val reader = CodePointReader(encoded)
            // Sized by UTF-16 length, which is never less than the code point count, so writes
            // cannot overflow.
            val decoded = IntArray(encoded.length)
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // The offset grows by one per position; for example, key 2 gives 6 at the first
                // code point and 7 at the second.
                decoded[length] = codec.fromIndex(3 * key + length + codec.toIndex(codePoint))
                length++
            }
            String(decoded, 0, length)
        })),
        workerJob = get()
    )
}
