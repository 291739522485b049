package unnamed

import com.squareup.wire.WireEnum

/** Crash report's memory error: the tool that found it and its kind (protobuf enums). */
class MemoryError {
    enum class Tool(override val value: Int) : WireEnum {
        GWP_ASAN(0), SCUDO(1);

        companion object {
            @JvmStatic
            fun fromValue(value: Int): Tool? = entries.firstOrNull { it.value == value }
        }
    }

    enum class Type(override val value: Int) : WireEnum {
        UNKNOWN(0), USE_AFTER_FREE(1), DOUBLE_FREE(2), INVALID_FREE(3), BUFFER_OVERFLOW(4), BUFFER_UNDERFLOW(5);

        companion object {
            @JvmStatic
            fun fromValue(value: Int): Type? = entries.firstOrNull { it.value == value }
        }
    }
}
