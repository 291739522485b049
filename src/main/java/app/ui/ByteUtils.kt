package app.ui

object ByteUtils {
    @JvmStatic
    fun onEvent(state: BiometricScreenState) {
        // Only checks the state's type; any other type throws ClassCastException.
        state as BiometricSetupViewModel
    }

    /**
     * XOR-merges the `size` bytes of `other` starting at `otherStart` into `target`
     * starting at `targetStart`.
     */
    @JvmStatic
    fun xorInto(
        target: ByteArray,
        targetStart: Int,
        other: ByteArray,
        otherStart: Int,
        size: Int
    ) {
        for (index in 0 until size) {
            target[targetStart + index] = (target[targetStart + index].toInt() xor other[otherStart + index].toInt()).toByte()
        }
    }
}
