package app.ui

/**
 * Accepts an appendix and does nothing with it.
 */
object AppendixNoOpHandler : (Appendix2) -> Unit {
    override fun invoke(appendix: Appendix2) {}
}
