/*
 * Logs a Throwable at error level through Timber. invoke forwards to dispatch with a fixed id.
 * Only a remainder of 4017 logs, using a message from StringDecoder7.decodeLiteral keyed by two
 * shorts derived from SaltSource.
 */
package app.ui

import timber.log.Timber

object ErrorLogger24 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        dispatch(253077, e)
    }

    fun dispatch(id: Int, vararg args: Any): Any? {
        return when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val e = args[0] as Throwable
                val mask = 0x396ea1cc xor 0xc6915ccd.toInt()
                // SaltSource.current() is read three times in this order, and each read feeds a
                // key.
                val salt = SaltSource.current()
                val salt2 = SaltSource.current()
                Timber.e(
                    e,
                    StringDecoder7.decodeLiteral(
                        "",
                        (mask xor salt2).toShort(),
                        (SaltSource.current() xor (salt xor 0xbd042248.toInt())).toShort()
                    ),
                    *arrayOf()
                )
                // Unit marks that logging ran, and null is returned otherwise.
                Unit
            }
            else -> null
        }
    }
}
