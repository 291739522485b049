package app.ui

// TransactionViewModel's string keys (beside StringKeyBase/StringKeyOffset in KeySeeds.kt): fixed, like them.
object StringKeyMask {
    @JvmStatic fun seed(): Int = 0
    @JvmStatic fun value(): Int = 0
}

object StringKeySalt {
    @JvmStatic fun value(): Int = 0
}

object StringKeyShift {
    @JvmStatic fun value(): Int = 0
}

object StringKeyStep {
    @JvmStatic fun value(): Int = 0
}

object StringKeyPivot {
    @JvmStatic fun value(): Int = 0
}

object StringKeyTweak {
    @JvmStatic fun value(): Int = 0
}
