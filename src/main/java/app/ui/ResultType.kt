package app.ui

// Written from ResultTextLambda, its one caller: a result type that gives its display text.
interface ResultType {
    fun getText(): CharSequence
}
