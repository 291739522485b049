/*
 * Updates a LoginViewModel's title and subtitle from an optional integer and then republishes its
 * content. A value equal to a seed-derived constant selects one pair of decoded texts; otherwise a
 * value inside WeightConstants3.BOUNDS selects another, and null or out-of-range values leave both
 * fields unchanged. In every case the view model's state flow is refreshed afterwards, so
 * createContent sees whichever texts are current.
 */
package app.ui

import kotlinx.coroutines.flow.update

class IntegerStateUpdater(private val stateOwner: LoginViewModel) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        dispatchAction(385909, p1)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchAction(i, *os)
    }

    private fun dispatchAction(i: Int, vararg os: Any?): Any? {
        when (i % (0xda69ca01L.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val integer = os[0] as Int?
                return Unit.also {
                    // The constant comparison is checked first, so a value that also lies inside
                    // the bounds still takes this branch.
                    if (integer != null && integer == (TweakSeed.getSeedInt() xor 0x41161f19)) {
                        // Title and subtitle are decoded at runtime.
                        stateOwner.title = run {
                            // Each decoder walks the literal's code points and shifts each one
                            // inside its CharMapper's index range; the four decoders differ only
                            // in the shift, here the cycling KEYS entry xored with twice the key
                            // plus the position.
                            val key = (SecureRandomSource.getSeedInt() xor
                                ((0x2f9abd46 xor 0x244d151) xor 0xd221dc2aL.toInt())).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var n = 0
                            while (cursor.hasNext()) {
                                val cp = cursor.next()
                                val mapper = CharMapper.of(cp)
                                val mask = ShortKeyTable.KEYS[n % ShortKeyTable.KEYS.size].toInt()
                                codes[n] = mapper.fromIndex(mapper.toIndex(cp) + (mask xor (key + key + n)))
                                n++
                            }
                            String(codes, 0, n)
                        }
                        stateOwner.subtitle = run {
                            val key = (SecureRandomSource.getSeedInt() xor 0x25962875 xor ShiftSeed.getSeedInt())
                                .toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var n = 0
                            while (cursor.hasNext()) {
                                val cp = cursor.next()
                                val mapper = CharMapper.of(cp)
                                // This shift skips the key table and subtracts the position xored
                                // with the key.
                                codes[n] = mapper.fromIndex(mapper.toIndex(cp) - (n xor key))
                                n++
                            }
                            String(codes, 0, n)
                        }
                    } else {
                        val range = WeightConstants3.BOUNDS
                        val first = range.first
                        val last = range.last
                        val value = integer
                        // BOUNDS is treated as inclusive at both ends; the null check also covers
                        // a null argument reaching this branch.
                        if (value != null && first <= value && value <= last) {
                            stateOwner.title = run {
                                val key = (SecureRandomSource.getSeedInt() xor
                                    (0x56b767a8 xor 0xa948cc5eL.toInt())).toShort().toInt()
                                val codes = IntArray("".length)
                                val cursor = CodePointCursor("")
                                var n = 0
                                while (cursor.hasNext()) {
                                    val cp = cursor.next()
                                    val mapper = CharMapper.of(cp)
                                    // Subtracts key plus position, so the shift grows by one per
                                    // code point.
                                    codes[n] = mapper.fromIndex(mapper.toIndex(cp) - (key + n))
                                    n++
                                }
                                String(codes, 0, n)
                            }
                            stateOwner.subtitle = run {
                                val key = (TweakSeed.getSeedInt() xor (0x474f4c53 xor 0x65915f8) xor
                                    OffsetSeed.getSeedInt()).toShort().toInt()
                                val codes = IntArray("".length)
                                val cursor = CodePointCursor("")
                                var n = 0
                                while (cursor.hasNext()) {
                                    val cp = cursor.next()
                                    val mapper = CharMapper.of(cp)
                                    // Adds key plus position to the mapped index, the mirror of
                                    // the title's shift in this branch.
                                    codes[n] = mapper.fromIndex(key + n + mapper.toIndex(cp))
                                    n++
                                }
                                String(codes, 0, n)
                            }
                        }
                    }
                    // update retries its lambda until the compare-and-set succeeds, so
                    // createContent can run more than once per call; only the content field of the
                    // state is replaced.
                    stateOwner.stateFlow.update { it.copy(content = stateOwner.createContent()) }
                }
            }
            else -> return null
        }
    }
}
