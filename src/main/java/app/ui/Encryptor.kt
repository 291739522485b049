package app.ui

/**
 * Written from its implementers (AesCipher, PhotoTanEncryptor) and its caller ExportFileWriter, which encrypts the
 * log text with one and the other's key and IV strings with the second. Each implementer's members keep their names
 * where they match these (AesCipher's `getKeyString`/`getIvString`; PhotoTanEncryptor's `encrypt`).
 */
interface Encryptor {
    fun encrypt(text: String): String

    fun getKeyString(): String

    fun getIvString(): String
}
