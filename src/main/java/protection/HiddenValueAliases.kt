package protection

// The key, seed and decoder helpers this package is imported for stand in app.ui.

typealias CharMapper = app.ui.CharMapper
typealias CodePointIterator = app.ui.CodePointIterator
typealias SeedSource = app.ui.SeedSource
typealias SeedStore = app.ui.SeedStore
typealias StringCipher = app.ui.StringCipher
typealias SeedPool = app.ui.SeedSource
