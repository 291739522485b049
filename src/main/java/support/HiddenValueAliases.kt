package support

// The key, seed and decoder helpers of app.ui under the names this package's files import.

typealias BaseSeed = app.ui.BaseSeed
typealias CharDecoder = app.ui.CharDecoder
typealias CodePointIterator = app.ui.CodePointIterator
typealias KeyTable = app.ui.KeyTable
typealias LengthSeed = app.ui.LengthSeed
typealias ShiftSeed = app.ui.ShiftSeed
typealias StepSeed = app.ui.StepSeed
