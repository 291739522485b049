/*
 * Writes the loaded logs, in encrypted form, to the file named by the resource's summary. Entries
 * are joined with a separator built at run time, and the joined text is encrypted by the log
 * encryptor. The file then holds the key-encrypted key string and IV string, each followed by the
 * separator, and finally the encrypted logs.
 */
package app.ui

import de.garmerex.phototan.infrastructure.util.logs.Log

import java.io.File
import java.util.concurrent.Callable

class ExportFileWriter(private val data: AsyncFileLoader): Callable<File> {
    override fun call(): File {
        val entries = data.resource.logs.toMutableList()
        // Decodes the obfuscated separator
        val key = (SaltMask.value() xor 0xffffbd66.toInt()).toShort()
        val step = (SaltMask.value() xor (OffsetMask.value() xor 0x7085281a)).toShort()
        val reader = CodeReader("")
        val codes = IntArray("".length)
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val mapper = CodeMapper.of(code)
            // The key applied to each character depends on its position through index times step,
            // so index must advance exactly once per code read.
            codes[index] = mapper.charOf((key.toInt() xor (index * step)) + mapper.codeOf(code))
            index++
        }
        val separator = String(codes, 0, index)
        val combinedLog = entries.joinToString(
            separator,
            transform = LogTextExtractor as (Log) -> CharSequence
        )
        val base64Data = data.logEncryptor.encrypt(combinedLog)
        val outputFile = File(data.resource.summary);
        outputFile.writer().use { writer ->
            writer.write(data.keyEncryptor.encrypt(data.logEncryptor.getKeyString()) + separator)
            writer.write(data.keyEncryptor.encrypt(data.logEncryptor.getIvString()) + separator)
            writer.write(base64Data)
        }
        return outputFile
    }
}
