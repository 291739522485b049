package app.ui

// A result type that gives its display text.
interface ResultType {
    fun getText(): CharSequence
}
