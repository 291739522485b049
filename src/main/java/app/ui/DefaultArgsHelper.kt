/*
 * Calls AnalyticsLogger.logEvent with some arguments replaced by defaults chosen through mask
 * bits. sendWithDefaults packs its arguments in a fixed order and hands them to dispatch, which
 * unpacks them by position. When a marker object is passed, dispatch throws
 * UnsupportedOperationException instead of logging.
 */
package app.ui

/** Bridge that fills in the optional arguments of [AnalyticsLogger.logEvent]. */
object DefaultArgsHelper {

    @JvmStatic
    fun sendWithDefaults(
        logger: AnalyticsLogger,
        page: LoginState,
        event: String,
        method: String?,
        params: Map<String, String>?,
        mask: Int,
        marker: Any?,
    ) {
        // The order here must match the indices dispatch reads: logger, page, event, method,
        // params, mask, marker.
        dispatch(
            481_517,
            logger,
            page,
            event,
            method,
            params,
            mask,
            marker,
        )
    }

    /**
     * The branch is the remainder of op against a divisor built from SecureRandomSource at call
     * time. Any remainder other than 1 returns null without logging.
     */
    @JvmStatic
    fun dispatch(op: Int, vararg args: Any?): Any? { return when (op % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        1 -> {
            val logger = args[0] as AnalyticsLogger
            val page = args[1] as LoginState
            val event = args[2] as String
            val method = args[3] as String?
            @Suppress("UNCHECKED_CAST")
            val params = args[4] as Map<String, String>?
            val mask = args[5] as Int
            if (args[6] == null) {
                // The 4 bit of mask turns method into null, and the 8 bit turns params into an
                // empty map. Without the 8 bit, params must be non-null or the !! throws. For
                // example, mask 12 logs with a null method and empty params.
                logger.logEvent(
                    page,
                    event,
                    if (mask and 4 != 0) null else method,
                    if (mask and 8 != 0) emptyMap() else params!!,
                )
                return null
            }
            // The shift and offset are built from seed reads mixed with these constants, and are
            // used only to build the exception message.
            val first = 0x3382dcd9 xor 0x535cf71d
            val second = first xor 0x9f219d27.toInt()
            val third = 0x7e7cfb2e xor 0x8183433b.toInt()
            val shift = (SecureRandomSource.getSeedInt() xor second).toShort()
            val offset = (SecureRandomSource.getSeedInt() xor third).toShort()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point is lowered by shift plus its index plus offset, so every later
                // character moves one step further than the one before it.
                decoded[count] = codec.fromValue(codec.toValue(codePoint) - (shift + count) - offset)
                count++
            }
            throw UnsupportedOperationException(String(decoded, 0, count))
        }
        else -> null
    } }
}
