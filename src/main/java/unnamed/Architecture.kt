package unnamed

import com.squareup.wire.WireEnum

/** Crash report's CPU architecture (a protobuf enum). */
enum class Architecture(override val value: Int) : WireEnum {
    ARM32(0), ARM64(1), X86(2), X86_64(3), RISCV64(4), NONE(5);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): Architecture? = entries.firstOrNull { it.value == value }
    }
}
