/*
 * Forwards one call to EntryQuery.query; first and second always pass through, while mask bits 4,
 * 8 and 16 override the third, list and flag arguments.
 */
@file:JvmName("EntryQueryDefaults")

package app.ui

// Calls the query, replacing arguments whose mask bit is set by their defaults.
fun queryWithDefaults(
    query: EntryQuery,
    first: String?,
    second: String?,
    third: String?,
    items: List<*>?,
    flag: Boolean,
    mask: Int,
    marker: Any?
): List<*>? {
    // A non-null marker throws before the query runs.
    if (marker != null) {
        throw UnsupportedOperationException(
            LiteralDecoder.decodeLiteral(
                "",
                (PadKey.value() xor ((0x68c7555 or 0xf9739184.toInt()) and (109868373.inv() or (-109866620).inv()))).toShort()
            )
        )
    }
    // -1 - ((-1 - mask) or (-1 - 4)) equals mask and 4, so mask 20 gives a null third argument and
    // a false flag but keeps items.
    return query.query(
        first, second, if (-1 - ((-1 - mask) or (-1 - 4)) != 0) null else third,
        if ((8 and mask) != 0) emptyList<Any?>() else items, if (-1 - ((-1 - mask) or (-1 - 16)) != 0) false else flag
    )
}
