package app.ui

// ModeRegistry's five mode codecs: each is a plain EscapeCodec over an empty table.
class EmptyEscapeTable : AbstractRegistry() {
    override fun createCache(): MutableMap<Any?, Any?> = HashMap()
}

class ModeZeroCodec : EscapeCodec(EmptyEscapeTable())

class ModeOneCodec : EscapeCodec(EmptyEscapeTable())

class ModeTwoCodec : EscapeCodec(EmptyEscapeTable())

class ModeThreeCodec : EscapeCodec(EmptyEscapeTable())

class ModeFourCodec : EscapeCodec(EmptyEscapeTable())
