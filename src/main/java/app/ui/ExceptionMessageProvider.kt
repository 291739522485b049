package app.ui

import kotlin.jvm.functions.Function0

class ExceptionMessageProvider(val error: Throwable) : Function0<String> {

    // The message prefix is decoded with a key derived from the state seed.
    override fun invoke(): String =
        StringBuilder(
            StringDecoder.decodeWithKey(
                "",
                ((0x4CDF004F or 0x769ACBBD) and (1_289_683_023.inv() or 1_989_856_189.inv()) xor 0x3A458465 xor SeedState.getStateKey()).toShort()
            )
        ).append(error).toString()
}
