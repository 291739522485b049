/*
 * Supplies a fragment's arguments bundle as a no-argument function and fails loudly when the
 * fragment has none. Both invoke and dispatch pass a code to dispatchImpl, which picks a branch by
 * the remainder of that code against a divisor derived at run time from SecureRandomSource; any
 * other remainder yields null.
 */
package app.ui

import androidx.fragment.app.Fragment

class ArgumentsSupplier(@JvmField val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? = dispatchImpl(161753)

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchImpl(code, *args)

    private fun dispatchImpl(code: Int, vararg args: Any?): Any? = when (code % (0xda69ca01.toInt() xor SecureRandomSource.seedInt())) {
                // Returns the bundle when it is set. Otherwise it builds an error text from a
                // decoded prefix, the fragment's string form and a decoded suffix, then throws
                // IllegalStateException, so this branch never returns null.
                4015 -> fragment.arguments ?: run {
                    val seed = (1156591641.inv() and 0x44f0456b) or (1156597099.inv() and 0x44f03019)
                    val randomSeed = RandomSource2.nextIntSeeded()
                    // The first key is the seed xor the random value, written as (a.inv() and b)
                    // or (b.inv() and a), and is then cut to a Short.
                    val prefix = FunctionAdapter9.decodeString("",
                            ((seed.inv() and randomSeed) or (randomSeed.inv() and seed)).toShort(),
                            (RandomSource2.nextIntSeeded() xor (0x6d959f4d xor 0x6d95bdfa)).toShort())
                    val builder = StringBuilder(prefix).append(fragment)
                    val mixed = SeedMixer.cachedInt() xor
                            ((0x4ab9633 or 0x83e37a03.toInt()) and (78353971.inv() or (-2082244093).inv()))
                    val message = builder.append(StringDecoder.decodeStringB("",
                            (SecureRandomSource3.nextInt2() xor mixed).toShort())).toString()
                    throw IllegalStateException(message)
                }
                else -> null
            }
}
