package app.ui

// Key holder and decoder that PhotoTanViewModel2 reads (hidden strings).
object PepperSource {
    @JvmStatic fun value(): Int = 0
}

typealias MonoKeyDecoder = SingleKeyDecoder
