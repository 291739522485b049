package app.ui

// Seed sources that ThemeColors reads; their values are hidden, so each returns a plain fixed value.
object BlendMask { @JvmStatic fun value(): Long = 0L }
object HueMask { @JvmStatic fun value(): Long = 0L }
object ShadeMask { @JvmStatic fun value(): Long = 0L }
object TintMask { @JvmStatic fun value(): Long = 0L }
object ToneMask { @JvmStatic fun value(): Long = 0L }
object LayerMask {
    // ThemeColors' borderColor (^ 0x4936612870bd507aL) and accentColor are opaque under SecureRandomSource3's long seed:
    // 0xFFC78A5E and 0xFF77ABA0, the brand colour the CoCo palettes write as a literal.
    @JvmStatic fun longValue(): Long = SecureRandomSource3.nextLong2()
}
