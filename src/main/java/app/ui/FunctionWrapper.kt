/*
 * Adapts a Kotlin predicate to an RxJava Function: apply hands the item to dispatch, whose matched
 * branch returns the predicate's Boolean for it, otherwise null. The companion rotateMix combines
 * a shifted, halfword-swapped form of a value with a masked second form, using seed-derived keys
 * for the shift and the mask.
 */
package app.ui

import io.reactivex.functions.Function

class FunctionWrapper(
    val mapper: Function1<Any, Boolean>
) : Function<Any, Any?> {
    override fun apply(t: Any): Any? {
        return dispatch(166706, t)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        // The branch is picked by the id modulo a key derived from a runtime seed
        val mix = 0xda69ca01.toInt() xor SecureRandomSource.getSeedInt()

        return when (id % mix) {
            666 -> {
                val t = args[0] as Any
                val mapper = mapper
                // inv1 is rnd1 xor the constant, and1 is rnd2 xor inv1, and or3 is rnd3 xor the
                // three-way constant xor1; both go to decodeText truncated to Short.
                val rnd1 = SecureRandomSource3.nextInt2()
                val or1 = 0x70854d35 or rnd1
                val inv1 = or1 and (rnd1.inv() or 0x70854d35.inv())
                val xor1 = 0x2b950b75 xor 0x58a288f5 xor 0x8cc80b6c.toInt()
                val rnd2 = PseudoRandom.nextInt()
                val rnd3 = PseudoRandom.nextInt()
                val or2 = rnd2 or inv1
                val inv2 = rnd2.inv() or inv1.inv()
                val and1 = or2 and inv2
                val inv3 = xor1.inv() and rnd3
                val inv4 = rnd3.inv() and xor1
                val or3 = inv3 or inv4
                val decoded = FragmentFactory.decodeText(
                    "", and1.toShort(), or3.toShort()
                )
                // The predicate's Boolean is the branch result that apply returns.
                mapper.invoke(t)
            }

            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun rotateMix(value: Long): Long {
            val swapped = FunctionObserver15.swapHalfwords(value.toInt()).toLong()
            val seed = SeedGenerator2.getIntSeed()
            val inv1 = 0x2d356c3e.inv() and 0xe7b2024 or (0xe7b2024.inv() and 0x2d356c3e)
            val or1 = seed or inv1
            val inv2 = seed.inv() or inv1.inv()
            val and1 = or1 and inv2
            // Long shifts use only the low 6 bits of and1, so a key of 65 shifts by 1.
            val unsigned = value ushr (and1)
            val high = FunctionObserver15.swapHalfwords(unsigned.toInt()).toLong()
            val mixed = SecureRandomSource3.nextLong()
            val mask = (mixed or 0x49366128708525db) and (mixed.inv() or 0x49366128708525db.inv())
            // -1L - x is not x, so this is not(not A and not B), which is A or B: the shifted swap
            // ORed with high masked by mixed xor the constant.
            return -1L - ((-1L - (swapped shl and1)) and (-1L - (high and mask)))
        }
    }
}
