package app.ui

// ModeRegistry's five mode codecs. Nothing shows which escape table each mode uses (the tree holds the tables
// ByteKeyMapProvider and ByteLookupTables and the codecs NonInteractivePolicy, EncodedNameEntry,
// DefaultSerializer, AlgorithmHolder): each is a plain EscapeCodec over an empty table.
class EmptyEscapeTable : AbstractRegistry() {
    override fun createCache(): MutableMap<Any?, Any?> = HashMap()
}

class ModeZeroCodec : EscapeCodec(EmptyEscapeTable())

class ModeOneCodec : EscapeCodec(EmptyEscapeTable())

class ModeTwoCodec : EscapeCodec(EmptyEscapeTable())

class ModeThreeCodec : EscapeCodec(EmptyEscapeTable())

class ModeFourCodec : EscapeCodec(EmptyEscapeTable())
