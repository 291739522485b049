package core

// The key, seed and decoder helpers of app.ui under the names this package's files import.

typealias BlendKey = app.ui.BlendKey
typealias CharCodec = app.ui.CharCodec
typealias CodePointReader = app.ui.CodePointReader
typealias DispatchKey = app.ui.DispatchKey
typealias DualKeyDecoder = app.ui.DualKeyDecoder
typealias GlyphCodec = app.ui.GlyphCodec
typealias KeyTable = app.ui.KeyTable
typealias MaskDecoder = app.ui.MaskDecoder
typealias MaskKey = app.ui.MaskKey
typealias MixKey = app.ui.MixKey
typealias OffsetDecoder = app.ui.OffsetDecoder
typealias PairDecoder = app.ui.PairDecoder
typealias SaltKey = app.ui.SaltKey
typealias ShiftDecoder = app.ui.ShiftDecoder
typealias ShiftKey = app.ui.ShiftKey
typealias SingleKeyDecoder = app.ui.SingleKeyDecoder
typealias StringUnmasker = app.ui.StringUnmasker
typealias StringUnscrambler = app.ui.StringUnscrambler
typealias TableDecoder = app.ui.TableDecoder
typealias TwistKey = app.ui.TwistKey
typealias StringUnfolder = app.ui.StringUnfolder
typealias StringUnlocker = app.ui.StringUnlocker
typealias StringUnpacker = app.ui.StringUnpacker
typealias StringUnrotator = app.ui.StringUnrotator
typealias StringUntangler = app.ui.StringUntangler
typealias StringUnwrapper = app.ui.StringUnwrapper
typealias ModuleKey = app.ui.ModuleSeed

// The others have no app.ui name: fixed value, decode nothing.
object RotationDecoder { @JvmStatic fun decode(text: String, key: Short): String = "" }
object StreamDecoder { @JvmStatic fun decode(text: String, key: Short, step: Short): String = "" }
object BuildKey { @JvmStatic fun value(): Int = 0 }
object DeviceKey { @JvmStatic fun value(): Int = 0 }
object InstallKey { @JvmStatic fun value(): Int = 0 }
object ProcessKey { @JvmStatic fun value(): Int = 0 }
object SessionKey { @JvmStatic fun value(): Int = 0 }
