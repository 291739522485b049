/*
 * Builds text for the default time zone's current offset from GMT. gmtOffset and dispatch both go
 * through route, which reduces the id modulo a seed-derived divisor and runs formatOffset only for
 * remainder 7996, returning null otherwise. formatOffset splits the offset into whole hours and
 * minutes, picks the sign text by whether hours is negative, and fills a decoded format with the
 * sign, the absolute hours and the minutes.
 */
package app.ui

import java.util.TimeZone

/**
 * Formats the default time zone's current offset from GMT.
 */
class TimeZoneFormatter : GmtOffsetProvider {
    /**
     * Formats the default time zone's offset at the current time.
     *
     * @return The formatted GMT offset string.
     */
    override fun gmtOffset(): String = route(273660) as String

    override fun dispatch(methodId: Int, vararg args: Any?): Any? = route(methodId, *args)

    private fun route(methodId: Int, vararg args: Any?): Any? =
        when (methodId % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            7996 -> formatOffset()
            else -> null
        }

    private fun formatOffset(): String {
        val defaultTimeZone = TimeZone.getDefault()
        val offsetMillis = defaultTimeZone.getOffset(System.currentTimeMillis())

        // Milliseconds per hour, derived from the runtime seed
        val millisPerHour = AlphaSeed.value() xor (0x21c326e9 xor 0xdb02354b.toInt())
        val hours = offsetMillis / millisPerHour
        val minutes = Math.abs((offsetMillis % millisPerHour) / MILLIS_PER_MINUTE)

        val sign = when {
            hours < NO_OFFSET -> {
                val key = ((SeedMixer.seed() xor 0x259664bc) xor BetaSeed.value()).toShort()
                // The array is sized by the source string's length, which bounds how many code
                // points are written; each one is rebuilt by its mapper from key plus its position
                // plus its own offset.
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    val offset = mapper.toOffset(codePoint)
                    codePoints[count] = mapper.fromOffset(key + count + offset)
                    count++
                }
                String(codePoints, 0, count)
            }
            else -> {
                val secondKey = GammaSeed.value() xor 0xbee9d3fe.toInt()
                TwoKeyDecoder.decode(
                    "",
                    (SeedMixer.seed() xor (0x4722cb92 xor 0xb8dd0f12.toInt())).toShort(),
                    (SeedMixer.seed() xor secondKey).toShort()
                )
            }
        }

        val formatSeed = AlphaSeed.value()
        val format = KeyPairDecoder.decode(
            "",
            (DeltaSeed.value() xor (formatSeed xor 0xfaf7cca5.toInt())).toShort(),
            (DeltaSeed.value() xor (0x198b63e6 xor 0x198b6223)).toShort()
        )
        // Absolute hours are passed, so the direction comes only from the sign text; String.format
        // uses the default locale.
        return String.format(format, sign, Math.abs(hours), minutes)
    }

    companion object {
        const val NO_OFFSET = 0
        const val MILLIS_PER_HOUR = 3_600_000
        const val MILLIS_PER_MINUTE = 60_000
    }
}
