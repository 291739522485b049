package protection

// The key, seed and decoder helpers of app.ui under the names this package's files import.

typealias CharMapper = app.ui.CharMapper
typealias CodePointIterator = app.ui.CodePointIterator
typealias SeedSource = app.ui.SeedSource
typealias SeedStore = app.ui.SeedStore
typealias StringCipher = app.ui.StringCipher
typealias SeedPool = app.ui.SeedSource
