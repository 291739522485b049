/*
 * A Throwable callback that writes a warning through Timber. The message is produced at call time
 * by StringCipher.decode from an encoded literal and two 16-bit parameters built from GroupMask,
 * ShortMask and TraceMask.
 */
package app.ui

import timber.log.Timber

class WarningLogger : (Throwable) -> Unit {
    fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (SecureRandomSource.getSeedInt() xor 0xDA69CA01.toInt())) {
            4017 -> {
                val t = args[0] as Throwable
                // The mask getters are read fresh on each call, so the decode parameters follow
                // their current values.
                val traceMask = TraceMask.value() xor 0x8748FC1B.toInt()
                val shortMask = ShortMask.value()
                val groupMask = GroupMask.value()
                Timber.w(
                    StringCipher.decode(
                        "",
                        (groupMask xor traceMask).toShort(),
                        (GroupMask.value() xor (shortMask xor 0xDCB18B67.toInt())).toShort()
                    )
                )
                return Unit
            }
        }
        return null
    }

    override fun invoke(p1: Throwable) =
            dispatch(701385, p1) as Unit

    /**
     * A single shared instance, exposed to Java as a static field.
     */
    companion object {
        @JvmField
        val instance = WarningLogger()
    }
}
