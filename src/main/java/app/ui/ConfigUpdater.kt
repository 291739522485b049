/*
 * Stores three settings in a TokenStore and lets a bit mask swap any of them for a default.
 * applyOptions passes its arguments to dispatch in order. dispatch does the update only when the
 * opcode's remainder modulo the seed-derived value is 1. For example, providerType 5 (bits 1 and
 * 4) stores an empty identifier format, the given passphrase template and false.
 */
package app.ui

object ConfigUpdater {

    fun applyOptions(
        databaseService: TokenStore,
        identifierFormat: String,
        passphraseTemplate: String,
        passphrase: Boolean,
        providerType: Int,
        request: Any?,
    ) {
        dispatch(
            OPCODE,
            databaseService,
            identifierFormat,
            passphraseTemplate,
            passphrase,
            providerType,
            request,
        )
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? =
        when (opcode % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            1 -> {
                val databaseService = args[0] as TokenStore
                val identifierFormat = args[1] as String
                val passphraseTemplate = args[2] as String
                val passphrase = args[3] as Boolean
                val providerType = args[4] as Int
                val request = args[5]

                // A non-null request stops the call with an exception before anything is stored.
                if (request != null) {
                    val messageMask = OffsetSource.value() xor 0x234e1ebb
                    throw UnsupportedOperationException(
                        MessageDecoder.decode("", (ShiftSource.value() xor messageMask).toShort()),
                    )
                }

                // Each set bit in providerType replaces the matching argument with its default.
                databaseService.storeValue(
                    if (providerType and 1 != 0) "" else identifierFormat,
                    if (providerType and 2 != 0) "" else passphraseTemplate,
                    if (providerType and 4 != 0) false else passphrase,
                )
                // The update branch yields null, the same as an opcode that matches no branch.
                null
            }

            else -> null
        }

    private const val OPCODE = 730577
}
