/*
 * Wraps a request-transforming function in an ArgumentMappingFunction that also receives this
 * mapper, which carries device info, busy state, a readiness check, a dispatch target and a task
 * dispatcher. A companion helper turns a nullable Boolean into one of three strings, each made by
 * a different decoder keyed from runtime seed values.
 */
package app.ui

class ArgumentMapper(
    @JvmField val infoHolder: DeviceInfo,
    @JvmField val source: BusyStateHolder,
    @JvmField val label: ReadinessCheck,
    @JvmField val callback: DispatchTarget,
    @JvmField val resultHolder: TaskDispatcher
) : Function1<Function1<HttpRequest, HttpRequest>, Function1<HttpRequest, HttpRequest>> {
    companion object {
        // Maps a tri-state flag (false / true / unknown) to its text
        @JvmStatic
        fun describeBoolean(arg: ArgumentMapper, b: Boolean?): String {
            val value = when (b) {
                false -> {
                    val shift = ShiftSeed.value()
                    val key = (DispatchSeed.value() xor 0x70857283 xor shift).toShort()
                    val encoded = ""
                    val codes = IntArray(encoded.length)
                    val cursor = CodePointCursor(encoded)
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        // Each code point is shifted down by twice the key plus its position, so
                        // with key k the character at index 2 moves down by 2k + 2.
                        codes[index] = codec.charFor(codec.codeOf(c) - (key + key + index))
                        index++
                    }
                    // Only the first index entries are used, matching the count of code points
                    // read, which can be below the array's UTF-16 length.
                    String(codes, 0, index)
                }
                true -> {
                    val offset = OffsetSeed.value() xor 0xfaf78461.toInt()
                    ShiftedStringDecoder.decode(
                        "\r",
                        (0x162A xor MaskSeed.value()).toShort(),
                        (MaskSeed.value() xor offset).toShort()
                    )
                }
                null -> SimpleStringDecoder.decode("", (0x1FC xor CipherSeed.value()).toShort())
            }
            return value
        }
    }

    /**
     * Builds a new wrapper on each call, pairing the given function with this mapper.
     */
    override fun invoke(function: Function1<HttpRequest, HttpRequest>): Function1<HttpRequest, HttpRequest> =
        ArgumentMappingFunction(function, this)
}
