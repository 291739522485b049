/*
 * Error handler that ignores the throwable and applies a string decoded by StringDecoderE to the
 * host's store.
 */
package app.ui

class ErrorReporter(
    private val host: OneSpanAccountSync
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        // Keys for the obfuscated message string
        val mixed = SeedMixer.value() xor 0x8748bcef.toInt()
        val first = (mixed xor SecureRandomSource3.value()).toShort()
        val second = (SecureRandomSource3.value() xor 0xffff80c0.toInt()).toShort()
        ConfigUpdater.applyOptions(host.store, StringDecoderE.decode("", first, second))
    }
}
