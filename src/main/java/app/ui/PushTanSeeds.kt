package app.ui

// Seed sources the push TAN callables decode their hidden keys with (same source as KeySeeds.kt).
object Salt { @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt() }
object Nonce { @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt() }
object Tweak { @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt() }
object Mask { @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt() }
object Shift { @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt() }
object Bias { @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt() }
object Pepper { @JvmStatic fun value(): Int = SecureRandomSource.getSeedInt() }
object DecodeOffset { @JvmStatic fun key(): Int = SecureRandomSource.getSeedInt() }
object DecodeShift { @JvmStatic fun key(): Int = SecureRandomSource.getSeedInt() }
object SelectorKey { @JvmStatic fun key(): Int = SecureRandomSource.getSeedInt() }
object ThreadLocalKeyProvider { @JvmStatic fun nextKey(): Int = SecureRandomSource.getSeedInt() }

// Decoders of hidden literals the push TAN callables call: like the other decoders they yield "".
object CharSequenceDecoder { @JvmStatic fun decodeCharSequence(vararg args: Any?): String = "" }
object UserIdValidator { @JvmStatic fun validateFormat(vararg args: Any?): String = "" }
