/*
 * Koin factory that assembles a PhotoTanGateway3 from a TanGateway2, two dependencies looked up by
 * qualifier names decoded at call time, and a PhotoTanErrorMapper. Every lookup goes through the
 * same scope, so all four must be registered there or Koin fails the construction.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ScopedServiceFactory3 : (Scope, ParametersHolder) -> Any? {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        return dispatchAction(460628, scope, holder)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchAction(i, *os)
    }

    private fun dispatchAction(i: Int, vararg os: Any?): Any? {
        when (i % (0xda69ca01L.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val scope = os[0] as Scope
                val holder = os[1] as ParametersHolder
                return PhotoTanGateway3(
                    scope.get<TanGateway2>(),
                    scope.get(
                        named(
                            KeyedStringDecoder.decode(
                                "",
                                (PadSeed.getSeedInt() xor (0x60ab1298 xor 0x4d995689 xor 0x2d323745)).toShort()
                            )
                        )
                    ),
                    scope.get(named(run {
                        // Qualifier name is decoded at runtime with the shared key table.
                        val key = (ShiftSeed.getSeedInt() xor (0x6bd39a12 xor 0x942c0ca1L.toInt())).toShort().toInt()
                        // The buffer is sized by the source's char count, which is never smaller
                        // than its code point count, so n never runs past its end.
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var n = 0
                        while (cursor.hasNext()) {
                            val cp = cursor.next()
                            val mapper = CharMapper.of(cp)
                            val mask = ShortKeyTable.KEYS[n % ShortKeyTable.KEYS.size].toInt()
                            // Each code point is shifted down within its mapper's index space by
                            // the KEYS entry for position n (cycling through the table) xored with
                            // key plus n; the name is built from the first n results.
                            codes[n] = mapper.fromIndex(mapper.toIndex(cp) - (mask xor (key + n)))
                            n++
                        }
                        String(codes, 0, n)
                    })),
                    scope.get<PhotoTanErrorMapper>()
                )
            }
            else -> return null
        }
    }
}
