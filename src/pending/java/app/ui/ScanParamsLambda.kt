/*
 * Supplies Koin parameters for a scan fragment as a no-argument function. invoke and dispatch both
 * route a selector into createParams, which reduces it modulo a seed-derived value. Only the
 * branch for remainder 4015 builds parameters, pairing a value from ScanFragment.scanParamKey with
 * a boolean intent extra, or with null when the fragment has no activity or intent. Every other
 * remainder returns null.
 */
package app.ui

import de.garmerex.phototan.scan.ui.ScanFragment

import org.koin.core.parameter.parametersOf

/**
 * Implementing Function0 lets an instance be passed wherever a parameterless supplier is expected.
 */
class ScanParamsLambda(val fragment: ScanFragment) : Function0<Any?> {
    fun dispatch(methodId: Int, vararg dispatchParams: Any?): Any? {
        return createParams(methodId, *dispatchParams)
    }

    override fun invoke(): Any? {
        return createParams(477229)
    }

    // the selector is reduced by a runtime modulus; the matching branch builds the Koin parameters
    private fun createParams(methodId: Int, vararg dispatchParams: Any?): Any? {
        // The divisor is computed at runtime by XOR with ShiftSeed, so the branch hit by a given
        // selector depends on that seed.
        return when (methodId % (0xda69ca01.toInt() xor ShiftSeed.value())) {
            4015 -> {
                val navArg = ScanFragment.scanParamKey(fragment)

                val activity = fragment.activity
                val intent = activity?.intent
                // The flag is null rather than false when the fragment is detached or has no
                // intent.
                val extraFlag = if (activity != null && intent != null) {
                    val padSeed = PadSeed.value()
                    val shiftSeed = ShiftSeed.value()
                    val extraKey = (ShiftSeed.value() xor (0xa14c xor padSeed)).toShort()
                    val extraStep = (shiftSeed xor 0x6684 xor ShiftSeed.value()).toShort()
                    val extraChars = IntArray("".length)
                    val extraCursor = CodePointCursor("")
                    var extraIndex = 0
                    while (extraCursor.hasMore()) {
                        val codePoint = extraCursor.nextCodePoint()
                        val mapper = CodePointMapper.forCodePoint(codePoint)
                        val value = mapper.toValue(codePoint)
                        // Table keys cycle by position, so an index equal to the table size wraps
                        // back to the first key.
                        val tableKey = ShortKeyTable.keys[extraIndex % ShortKeyTable.keys.size]
                        val mix = extraIndex * extraStep + extraKey
                        // The subtracted amount is index * extraStep + extraKey XOR the table key,
                        // so at index 0 it is extraKey XOR keys[0].
                        extraChars[extraIndex] = mapper.fromValue(value - (mix xor tableKey.toInt()))
                        extraIndex++
                    }
                    // A missing extra reads as false.
                    intent.getBooleanExtra(String(extraChars, 0, extraIndex), false)
                } else {
                    null
                }

                // Both values go into the parameter holder in this order, and the second may be
                // null.
                parametersOf(navArg, extraFlag)
            }
            else -> null
        }
    }
}
