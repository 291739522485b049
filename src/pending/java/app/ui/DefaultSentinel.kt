package app.ui

internal object DefaultSentinel : SealedState(null)
