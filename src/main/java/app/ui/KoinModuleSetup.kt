/*
 * Registers two singleton definitions in a Koin module, PrimaryComponent and SecondaryComponent,
 * each under a named qualifier. invoke and registerDefinitions both send the module to dispatch,
 * each with its own selector. A runtime-seeded divisor reduces that selector and picks one of two
 * registration branches. Both branches use the same two factories. They differ only in how the
 * qualifier strings are built from seed values and keys.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.core.qualifier.named

class KoinModuleSetup : (Module) -> Unit {
    companion object {
        @JvmField
        val instance = KoinModuleSetup()
    }

    override fun invoke(module: Module) {
        dispatch(352701, module)
    }

    fun callWith(i: Int, vararg args: Any?): Any? {
        return dispatch(i, *args)
    }

    fun registerDefinitions(module: Module) {
        dispatch(772087, module)
    }

    private fun dispatch(i: Int, vararg args: Any?): Any? {
        // This stays null in the branch for case 1 and becomes Unit only in the 4017 branch.
        // invoke and registerDefinitions ignore it.
        var result: Unit? = null
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            1 -> {
                val module = args[0] as Module
                val maskSeed = MaskSource.getSeedInt()
                val maskConstant = (1616299940.inv() and 0x18e19078) or (417435768.inv() and 0x6056c7a4)
                val stepConstant = 0x77bff337 xor 0x77bf8686
                // (a or b) and (a.inv() or b.inv()) equals a XOR b. So offsetKey is a fresh
                // MaskSource seed XORed with (maskSeed XOR maskConstant). Only the low 16 bits
                // survive toShort.
                val offsetKey = (MaskSource.getSeedInt() xor
                        ((maskSeed or maskConstant) and (maskSeed.inv() or maskConstant.inv()))).toShort()
                val stepSeed = MaskSource.getSeedInt()
                // By the same XOR identity, stepKey is stepSeed XOR stepConstant, truncated to a
                // short.
                val stepKey = ((stepSeed or stepConstant) and (stepSeed.inv() or stepConstant.inv())).toShort()

                // Decodes the qualifier name of the primary definition
                val codePoints = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasMore()) {
                    val codePoint = iterator.nextCodePoint()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    val encoded = mapper.toIndex(codePoint)
                    val tableKey = KeyTable.values[index % KeyTable.values.size]
                    val step = index * stepKey
                    codePoints[index] = mapper.fromIndex(
                        encoded - (tableKey.toInt() xor ((step and offsetKey.toInt()) + (step or offsetKey.toInt())))
                    )
                    // This equals index + 1. For index 2, (2 and 1) is 0 and (2 or 1) is 3, giving
                    // 3. The final index is also the length given to String.
                    index = (index and 1) + (index or 1)
                }
                module.single<PrimaryComponent>(
                    named(String(codePoints, 0, index)),
                    definition = PrimaryComponentFactory.instance
                )

                val shiftSeed = ShiftSource.getSeedInt()
                val shiftConstant = 0x3f220f2e xor 0x81cbc495.toInt()
                // firstMask is shiftSeed XOR shiftConstant. QualifierDecoder gets two shorts, each
                // a SecureRandomSource seed XORed with one of the two masks.
                val firstMask = (shiftSeed or shiftConstant) and (shiftSeed.inv() or shiftConstant.inv())
                val baseConstant = (0x456c018f or 0x1906aa6) and (1164706191.inv() or 26241702.inv())
                val secondMask = (baseConstant or 0xbb03e455.toInt()) and (baseConstant.inv() or (-1157372843).inv())
                val firstSeed = SecureRandomSource.getSeedInt()
                val secondSeed = SecureRandomSource.getSeedInt()
                module.single<SecondaryComponent>(
                    named(
                        QualifierDecoder.decode(
                            "",
                            ((firstMask.inv() and firstSeed) or (firstSeed.inv() and firstMask)).toShort(),
                            ((secondSeed or secondMask) and (secondSeed.inv() or secondMask.inv())).toShort()
                        )
                    ),
                    definition = SecondaryComponentFactory.instance
                )
            }
            4017 -> {
                val module = args[0] as Module
                val keyConstant = (626443581.inv() and 0x2556fe91) or (626458257.inv() and 0x2556c53d)
                val keySeed = MaskSource.getSeedInt()
                val key = ((keySeed or keyConstant) and (keySeed.inv() or keyConstant.inv())).toShort()

                // Decodes the qualifier name of the primary definition
                val codePoints = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasMore()) {
                    val codePoint = iterator.nextCodePoint()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    var encoded = mapper.toIndex(codePoint)
                    var doubledKey = key.toInt()
                    var carry = key.toInt()
                    // This adds key to itself with carries instead of +, so doubledKey ends as 2 *
                    // key. For key 3, the first pass gives sum 0 and carry 6, and the second gives
                    // sum 6 and carry 0.
                    while (carry != 0) {
                        val sum = doubledKey xor carry
                        carry = (doubledKey and carry) shl 1
                        doubledKey = sum
                    }
                    // (a and b) + (a or b) equals a + b, so value starts as 2 * key + index.
                    var value = (doubledKey and index) + (doubledKey or index)
                    // encoded is added into value with the same carry loop, so fromIndex receives
                    // encoded + 2 * key + index.
                    while (encoded != 0) {
                        val sum = value xor encoded
                        encoded = (value and encoded) shl 1
                        value = sum
                    }
                    codePoints[index] = mapper.fromIndex(value)
                    index++
                }
                module.single<PrimaryComponent>(
                    named(String(codePoints, 0, index)),
                    definition = PrimaryComponentFactory.instance
                )

                val nameSeed = MaskSource.getSeedInt()
                val nameConstant = (1060789864.inv() and 0x478d537d) or (1200444285.inv() and 0x3f3a5e68)
                // nameMask is nameSeed XOR nameConstant, and the short given to NameDecoder is
                // saltSeed XOR nameMask.
                val nameMask = (nameConstant.inv() and nameSeed) or (nameSeed.inv() and nameConstant)
                val saltSeed = SaltSource.getSeedInt()
                module.single<SecondaryComponent>(
                    named(
                        NameDecoder.decode(
                            "",
                            ((saltSeed or nameMask) and (saltSeed.inv() or nameMask.inv())).toShort()
                        )
                    ),
                    definition = SecondaryComponentFactory.instance
                )
                result = Unit
            }
            else -> return null
        }
        return result
    }
}
