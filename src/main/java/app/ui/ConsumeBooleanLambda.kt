package app.ui

// Ignores the given value.
val consumeBooleanLambda: (Boolean) -> Unit = {}
