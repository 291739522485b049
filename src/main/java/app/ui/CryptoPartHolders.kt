package app.ui

// Classes that the last files of the crypto parts name.

/** The block sizes ReflectiveCipher reads (the dispatcher that its hidden-name reflection is handed). */
class ReflectiveDispatcher {
    @JvmField var half = 0
    @JvmField var rounds = 0
    @JvmField var limit = 0
    @JvmField var stride = 0
    @JvmField var size = 0
}

/** An entry of ErrorCodeException3. */
class EntryRecord

/** The owner code ErrorCodeException3.setOwnerCode keeps; the field, ratio and texts ErrorUtils reads and sets. */
object ReactivationConstantsCompanion {
    @JvmField var ownerCode = 0
    @JvmField var editText: android.widget.EditText? = null
    @JvmField var ratio = 0f
    @JvmField var divisor = 1f
    @JvmField var text = ""
    @JvmField var upperCaseText = ""
}

// The escape tables of EncodedNameEntry, DefaultSerializer and AlgorithmHolder: nothing shows their entries,
// so each is an empty table, like ModeCodecs' EmptyEscapeTable.
class StringTables : AbstractRegistry() {
    override fun createCache(): MutableMap<Any?, Any?> = HashMap()
}

class EncodingTable : AbstractRegistry() {
    override fun createCache(): MutableMap<Any?, Any?> = HashMap()
}

class ByteTableProvider : AbstractRegistry() {
    override fun createCache(): MutableMap<Any?, Any?> = HashMap()
}

// BlockCipherWrapper's base class and interface.
abstract class AbstractBlockCipher

interface BlockTransformer
