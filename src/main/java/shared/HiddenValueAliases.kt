package shared

// The key, seed and decoder helpers of app.ui under the names this package's files import.

typealias CharDecoder = app.ui.CharDecoder
typealias DispatchSeed = app.ui.DispatchSeed
typealias KeyTable = app.ui.KeyTable
typealias KeyedDecoder = app.ui.KeyedDecoder
typealias MaskSource = app.ui.MaskSource
typealias OffsetDecoder = app.ui.OffsetDecoder
typealias OffsetSource = app.ui.OffsetSource
typealias PadSource = app.ui.PadSource
typealias PairKeyDecoder = app.ui.PairKeyDecoder
typealias SaltSource = app.ui.SaltSource
typealias SeedOffset = app.ui.SeedOffset
typealias SeedShift = app.ui.SeedShift
typealias SeedSource = app.ui.SeedSource
typealias ShiftSource = app.ui.ShiftSource
typealias SingleKeyDecoder = app.ui.SingleKeyDecoder
typealias SymbolDecoder = app.ui.SymbolDecoder
typealias TextUnscrambler = app.ui.TextUnscrambler
