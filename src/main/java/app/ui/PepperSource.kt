package app.ui

// Key holder and decoder that PhotoTanViewModel2 reads; stand nowhere under another name (hidden strings).
object PepperSource {
    @JvmStatic fun value(): Int = 0
}

typealias MonoKeyDecoder = SingleKeyDecoder
