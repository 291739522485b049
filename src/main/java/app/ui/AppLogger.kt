/*
 * Each numbered step function sends its own fixed value to one private dispatcher. The dispatcher
 * takes that value modulo a divisor worked out at run time and uses the remainder to pick one of
 * three outcomes: do nothing, log a string rebuilt character by character through Timber, or throw
 * LoginException.
 */
package app.ui

import timber.log.Timber

object AppLogger {


    fun logStep01() = logStep(481519)
    fun logStep02() = logStep(74722)
    fun logStep03() = logStep(473219)
    fun logStep04() = logStep(215858)
    fun logStep05() = logStep(805301)
    fun logStep06() = logStep(722282)
    fun logStep07() = logStep(390203)
    fun logStep08() = logStep(423412)
    fun logStep09() = logStep(83031)
    fun logStep10() = logStep(813608)
    fun logStep11() = logStep(821911)
    fun logStep12() = logStep(606060)
    fun logStep13() = logStep(581155)
    fun logStep14() = logStep(440022)
    fun logStep15() = logStep(249077)
    fun logStep16() = logStep(747198)
    fun logStep17() = logStep(498139)
    fun logStep18() = logStep(390214)

    @Suppress("KotlinConstantConditions")
    private fun logStep(step: Int) {
        // The divisor is a constant XORed with SeedGenerator's value, so which branch a step
        // reaches is known only at run time. A remainder not listed below falls through with no
        // effect.
        when (step % (0xda69ca01.toInt() xor SeedGenerator.getObfuscatedSeedInt())) {
            3, 5, 7, 9, 11, 13, 15, 17, 19 -> Unit
            4 -> {
                val key = (CodecKey.value() xor (0x1a88684c xor 0xe577edee.toInt())).toShort()
                val encoded = ""
                val decoded = IntArray(encoded.length)
                val cursor = CharCursor(encoded)
                var count = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    // each character is shifted by three times the key plus its position
                    decoded[count] = codec.encode(codec.decode(codePoint) - (key + key + key + count))
                    count++
                }
                // Only the first count entries become the logged String, because count tracks how
                // many slots the loop filled.
                Timber.i(String(decoded, 0, count))
            }
            // These remainders stop the step with LoginException instead of logging anything.
            6, 8, 10, 12, 14, 16, 18, 20 -> throw LoginException()
        }
    }

    const val unused = 0
}
