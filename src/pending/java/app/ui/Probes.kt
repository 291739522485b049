/*
 * Holds a coded dispatch and a reflective probe that loads a class and calls a no-argument static
 * method, both names built at runtime from seed values. The probe returns the method's own Boolean
 * result, and true whenever loading, lookup, invocation or the cast fails.
 */
package app.ui

internal object Probes {

    fun handle(viewModel: PhotoTanViewModel9) {
        dispatchEvent(91324, viewModel)
    }

    @Suppress("UNREACHABLE_CODE", "WRONG_INVOCATION_KIND")
    private fun dispatchEvent(code: Int, vararg args: Any?) = when (code % (0xDA69CA01.toInt() xor SecureRandomSource.getSeedInt())) {
        // Remainder 2 casts the first argument to ActionEvent and yields null; every other
        // remainder also yields null.
        2 -> {
            args[0] as ActionEvent

            null
        }
        else -> null
    }

    @Suppress("FunctionName")
    fun probeDeclaredMethod(): Boolean {
        val classKey = 0x1c7e9dc0 xor 0x3f978387 xor 0xdc16f6f8.toInt()
        val classShift = ((-1827129640).inv() and 0x6ce7d5d7) or (1827132887.inv() and 0x931836d8.toInt())
        val firstSeed = SecureRandomSource.getSeedInt()
        val secondSeed = SecureRandomSource.getSeedInt()
        val className = StringDecoder.decode(
            "",
            ((classKey.inv() and firstSeed) or (firstSeed.inv() and classKey)).toShort(),
            ((classShift.inv() and secondSeed) or (secondSeed.inv() and classShift)).toShort()
        )

        // A class that cannot be found or loaded ends the probe at once with true.
        val clazz = try {
            Class.forName(className)
        } catch (e: Exception) {
            return true
        }

        val offset = (SeedProvider.getSeedInt() xor (0x4bd51441 xor 0x69ba5c66 xor 0xdd90fb2d.toInt())).toShort()
        val base = (SeedProvider.getSeedInt() xor (0xa55ddaa xor 0xf5aa6207.toInt())).toShort()

        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            // Adds the index to the offset using only bit operations
            var sum = offset.toInt()
            var carry = index
            // Standard carry loop; for example sum 5 and carry 3 pass through 6, 4 and 0 before
            // settling at 8.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // Each value is lowered by offset plus its index plus base before mapping back, so
            // equal characters at different positions give different results.
            codePoints[index] = mapper.fromValue(value - sum - base.toInt())
            index++
        }

        val methodName = String(codePoints, 0, index)

        // Invoking with a null receiver requires a static method; any exception, or a null or
        // non-Boolean result, yields true.
        return try {
            clazz.getDeclaredMethod(methodName).invoke(null) as Boolean
        } catch (e: Exception) {
            true
        }
    }

}
