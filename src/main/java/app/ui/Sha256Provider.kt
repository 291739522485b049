/*
 * Computes a hash by mixing an eight-word state with each 16-word group of the input words, and
 * exposes a provider that waits on a Single. sha256 builds a 64-entry schedule from each group and
 * runs 64 rounds on a working copy of the state. Each round's result is added back into the state,
 * which is returned as bytes.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Single

class Sha256Provider : Provider<String> {

    /**
     * The args are ignored, and the calling thread blocks until the Single built from
     * ValueOnSubscribe emits or fails.
     */
    override fun get(vararg args: Any): String =
        Single.create(ValueOnSubscribe()).blockingGet()

    companion object {

        @JvmStatic
        fun sha256(input: ByteArray): ByteArray {
            val w = IntArray(64)
            val s = IntArray(8)
            // h holds the running state across all blocks, starting from eight fixed constant
            // words.
            val h = IntArray(s.size).apply {
                this[0] = 0x6a09e667
                this[1] = -0x4498517b
                this[2] = 0x3c6ef372
                this[3] = -0x5ab00ac6
                this[4] = 0x510e527f
                this[5] = -0x64fa9774
                this[6] = 0x1f83d9ab
                this[7] = 0x5be0cd19
            }
            val blocks = MessageWords.fromBytes(input)
            val largerBlock = 16
            // Integer division means only complete groups of 16 words are processed.
            for (largeBlockIndex in 0 until blocks.size / largerBlock) {
                System.arraycopy(
                        blocks,
                        largeBlockIndex * largerBlock,
                        w,
                        0,
                        largerBlock
                )
                // Each entry from 16 to 63 reads four earlier entries, so the entries must be
                // filled in ascending order; for example, i=16 reads w[0], w[1], w[9] and w[14].
                for (i in largerBlock until w.size) {
                    val w15 = ScheduleFunctions.smallSigma0(w[i - 15])
                    val w2 = WordFunctions.smallSigma1(w[i - 2])
                    // Int addition wraps on overflow, so sums are taken modulo 2^32.
                    w[i] = w[i - 16] + w15 + w[i - 7] + w2
                }
                // s is reset from h for each block, so the rounds change only the copy.
                System.arraycopy(h, 0, s, 0, h.size)
                for (i in w.indices) {
                    val s1 = CompressionFunctions.bigSigma1(s[4])
                    val ch = RoundFunctions.choose(s[4], s[5], s[6])
                    val t1 = s[7] + s1 + ch + RoundConstants.K[i] + w[i]
                    val s0 = RoundFunctions.bigSigma0(s[0])
                    val maj = RoundFunctions.majority(s[0], s[1], s[2])
                    val t2 = s0 + maj
                    // The shift runs after t1 and t2 are computed from the old values, so s[4] and
                    // s[0] take the new words.
                    s[7] = s[6]
                    s[6] = s[5]
                    s[5] = s[4]
                    s[4] = s[3] + t1
                    s[3] = s[2]
                    s[2] = s[1]
                    s[1] = s[0]
                    s[0] = t1 + t2
                }
                // Each state word adds this block's result, carrying it into the next block.
                for (i in h.indices) {
                    h[i] += s[i]
                }
            }
            return WordFunctions.toBytes(h)
        }

    }

}
