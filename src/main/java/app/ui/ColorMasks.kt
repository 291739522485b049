package app.ui

// Seed sources that ThemeColors reads; the tree hides their values, so each returns a plain fixed value.
object BlendMask { @JvmStatic fun value(): Long = 0L }
object HueMask { @JvmStatic fun value(): Long = 0L }
object ShadeMask { @JvmStatic fun value(): Long = 0L }
object TintMask { @JvmStatic fun value(): Long = 0L }
object ToneMask { @JvmStatic fun value(): Long = 0L }
object LayerMask { @JvmStatic fun longValue(): Long = 0L }
