package obbezo

// The key, seed and decoder helpers of app.ui under the names this package's files import.

typealias CharCodec = app.ui.CharCodec
typealias CipherKeys = app.ui.CipherKeys
typealias CipherSalt = app.ui.CipherSalt
typealias CipherSeed = app.ui.CipherSeed
typealias CodePointCodec = app.ui.CodePointCodec
typealias CodePointReader = app.ui.CodePointReader
typealias KeyDecoder = app.ui.KeyDecoder
typealias KeySeed = app.ui.KeySeed
typealias KeyTable = app.ui.KeyTable
typealias MaskSeed = app.ui.MaskSeed
typealias MixSeed = app.ui.MixSeed
typealias OffsetSeed = app.ui.OffsetSeed
typealias SaltSeed = app.ui.SaltSeed
typealias SeedOffset = app.ui.SeedOffset
typealias SeedSource = app.ui.SeedSource
typealias ShiftSeed = app.ui.ShiftSeed
typealias StepSeed = app.ui.StepSeed
typealias StringCipher = app.ui.StringCipher
typealias TextDecoder = app.ui.TextDecoder
