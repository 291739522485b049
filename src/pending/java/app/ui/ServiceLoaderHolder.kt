/*
 * Supplies a PackageInfoProvider by decoding a class name at run time and instantiating that class
 * reflectively. If the class is absent, it returns PackageInfoLoader instead, and value holds a
 * separately decoded string.
 */
package app.ui

object ServiceLoaderHolder {
    val value = StringDecoderC.decodeStringC(
        "",
        (StaticKeySeed.seed() xor 0x9728).toShort(),
        (StaticKeySeed.seed() xor 0xC4EF).toShort(),
    )

    fun loadService(): PackageInfoProvider {
        // Decodes the implementation's class name: each code point is shifted back by a key plus its position
        val indexKey = (DecoderKeySeed.seed() xor 0x4B96).toShort()
        val baseKey = (DecoderKeySeed.seed() xor 0x74E5).toShort()
        val encoded = ""
        // The UTF-16 length is never less than the code point count, so the array cannot overflow.
        val decoded = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - (indexKey + index) + baseKey)
            index++
        }
        // Only the first index slots were filled, one per code point.
        val name = String(decoded, 0, index)
        // Only ClassNotFoundException selects the fallback, and other reflection or cast failures
        // propagate.
        return try { Class.forName(name).newInstance() as PackageInfoProvider } catch (ignored: ClassNotFoundException) { PackageInfoLoader() }
    }
}
