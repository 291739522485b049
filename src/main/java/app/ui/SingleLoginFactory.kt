/*
 * Calls PushTanService.requestRenewal with a default for its flag controlled by a bit mask.
 * requestRenewalWithDefaults packs service, number, flag, mask and marker into dispatch; the
 * matched branch makes the call, and a non-null marker throws UnsupportedOperationException
 * instead.
 */
package app.ui

import io.reactivex.Single

object SingleLoginFactory {
    @JvmStatic
    fun dispatch( commandCode: Int, vararg args: Any?): Any? {
        val kbAlign = 0xda69ca01.toInt()
        val rndSeed = SecureRandomSource.getSeedInt()
        val v: Any?
        when (commandCode % (kbAlign xor rndSeed)) {
            1 -> {
                v = args[0] as PushTanService
                val a1 = args[1] as String
                val a2 = args[2] as Boolean
                // args must hold five entries in this order, or the casts and indexing fail.
                val mask = args[3] as Int

                // Only a null marker reaches the call. For example, mask 2 with flag true sends
                // false, while mask 0 with flag true sends true; other mask bits are ignored.
                if (args[4] == null) {
                    // A set bit 2 in the mask means the flag was left at its default of false
                    return v.requestRenewal(a1, if ((mask and 2) != 0) false else a2)
                }
                val shiftKey = SeedShift.value() xor 0x8748aa3a.toInt()
                val seedKey = SeedGenerator.getSeedInt() xor 0x5085a72
                throw UnsupportedOperationException(
                    PairKeyDecoder.decodeString("", (shiftKey xor SeedOffset.getOffset()).toShort(),
                        (seedKey xor SeedOffset.getOffset()).toShort())
                )
            }

            else -> {}
        }

        return null
    }

    @JvmStatic
    fun requestRenewalWithDefaults(service: PushTanService, number: String, flag: Boolean, mask: Int, marker: Any?): Single<*> {
        // The cast requires the renewal branch to run; a null result would make it throw.
        return dispatch(348685, service, number, flag, mask, marker) as Single<*>
    }
}
