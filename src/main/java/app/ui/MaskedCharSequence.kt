package app.ui

// The transformed text of a password field, built from the typed text and the framework's masked form of it;
// it reads as the masked form.
class MaskedCharSequence(
    @JvmField val source: CharSequence,
    @JvmField val masked: CharSequence,
) : CharSequence by masked {
    override fun toString(): String = masked.toString()
}
