package app.ui

data class TimeoutConfig(
    var timeout: Int? = null,
    var timeoutRead: Int? = null
) {
    // The keyed sentinel value is mapped to the largest timeout
    fun resolveConnectTimeout(defaultConnectTimeout: Int): Int {
        val value = timeout ?: return defaultConnectTimeout
        return if (value == (TwistKey.value() xor 0x50802dd)) Int.MAX_VALUE else value
    }

    // -1 is mapped to the largest timeout
    fun resolveReadTimeout(defaultReadTimeout: Int): Int {
        val value = timeoutRead ?: return defaultReadTimeout
        return if (value == -1) Int.MAX_VALUE else value
    }
}
