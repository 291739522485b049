package app

// The key, seed and decoder helpers this package is imported for stand in app.ui.

typealias StringSeed = app.ui.StringSeed
