package app.ui

/**
 * The cipher of ExportFileWriter, which encrypts the log text with one implementer (AesCipher) and that one's key
 * and IV strings with the other (PhotoTanEncryptor). Each implementer's members keep their names where they match
 * these (AesCipher's `getKeyString`/`getIvString`; PhotoTanEncryptor's `encrypt`).
 */
interface Encryptor {
    fun encrypt(text: String): String

    fun getKeyString(): String

    fun getIvString(): String
}
