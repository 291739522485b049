/*
 * Endpoint groups a NoticeBanner with two flags and six strings as one immutable value, and its
 * companion lets Java code build a modified copy from a bit mask.
 */
package app.ui

/**
 * The constructor order fixes each field's mask bit, from config (bit 1) to suffix (bit 256).
 */
data class Endpoint(
    val config: NoticeBanner,
    val name: String,
    val enabled: Boolean,
    val hidden: Boolean,
    val title: String,
    val label: String,
    val path: String,
    val url: String,
    val suffix: String
) {
    /**
     * A field whose bit is clear takes the passed argument, so a null for a reference field then
     * throws NullPointerException. For example, mask 510 keeps every field except config.
     */
    companion object {
        /** Java callers' form of [copy]: each field whose bit (1 shl its index) is set in [mask] keeps [current]'s value. */
        @JvmStatic
        fun copy(current: Endpoint, config: NoticeBanner?, name: String?, enabled: Boolean, hidden: Boolean, title: String?,
            label: String?, path: String?, url: String?, suffix: String?, mask: Int, marker: Any?): Endpoint = Endpoint(
            if (mask and 1 != 0) current.config else config!!, if (mask and 2 != 0) current.name else name!!,
            if (mask and 4 != 0) current.enabled else enabled, if (mask and 8 != 0) current.hidden else hidden,
            if (mask and 16 != 0) current.title else title!!, if (mask and 32 != 0) current.label else label!!,
            if (mask and 64 != 0) current.path else path!!, if (mask and 128 != 0) current.url else url!!,
            if (mask and 256 != 0) current.suffix else suffix!!)
    }
}
