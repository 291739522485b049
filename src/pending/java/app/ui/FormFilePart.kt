/*
 * Describes a file on disk as one multipart form part. By default the part name, file name,
 * content type and Content-Disposition text are all derived from the file. Content is streamed
 * from disk on demand rather than held in memory. The companion guesses the MIME type from the
 * file name and assembles the disposition from a prefix, the part name, a delimiter and an
 * optional file-name segment.
 */
package app.ui

import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.net.URLConnection

/**
 * Defaults are evaluated left to right, so the contentDisposition default sees the partName and
 * filename actually passed; passing filename = null drops the file-name segment. For photo.jpg the
 * part name is photo and the file name is photo.jpg.
 */
data class FormFilePart(val file: File, val partName: String = file.nameWithoutExtension, val filename: String? = file.name, override val contentType: String = guessMimeType(file),
                        override val contentDisposition: String = buildDisposition(partName, filename)): StreamSource() {

        /**
         * Read on every access, so it reflects the file's current length; File.length() gives 0
         * for a missing file.
         */
        override val size: Long?
        get() = file.length()

        /**
         * Every call opens a new stream that the caller must close; a missing file fails here, not
         * at construction.
         */
        @Throws(FileNotFoundException::class)
        override fun openStream(): InputStream = file.inputStream()

        /**
         * Compares all five constructor properties in order and returns false at the first
         * mismatch.
         */
        override fun equals(other: Any?): Boolean {

            if (this === other) {
                return true
            }

            if (other !is FormFilePart) {
                return false
            }

            if (file != other.file) {
                return false
            }

            if (partName != other.partName) {
                return false
            }

            if (filename != other.filename) {
                return false
            }

            if (contentType != other.contentType) {
                return false
            }

            return contentDisposition == other.contentDisposition
        }

        override fun hashCode(): Int {

            var result = file.hashCode()

            result = 31 * result + partName.hashCode()

            // filename is nullable, and a null filename contributes 0 to the hash.
            result = 31 * result + filename.hashCode()

            result = 31 * result + contentType.hashCode()

            result = 31 * result + contentDisposition.hashCode()

            return result
        }

        companion object {

            /**
             * Names with an unrecognised extension, such as data.xyz, fall back to
             * application/octet-stream.
             */
            fun guessMimeType(file: File): String =
                URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"

            // Builds the default disposition from the encoded prefixes, the part name and the optional file name
            private fun buildDisposition(partName: String, filename: String?): String {
                val offset1 = KeyOffset.value()
                val offset2 = KeyOffset.value()
                // Both keys are truncated to Short; in the loop each code point is reduced by
                // (first + index) + second.
                val first = (KeyBase.value() xor (offset1 xor 0xbd0419d3.toInt())).toShort()
                val second = (KeyBase.value() xor (offset2 xor 0xbd046f14.toInt())).toShort()
                val prefixCodes = IntArray("".length)
                val prefixReader = CodePointReader("")
                var prefixLength = 0
                while (prefixReader.hasNext()) {
                    val codePoint = prefixReader.next()
                    val codec = GlyphCodec.of(codePoint)
                    prefixCodes[prefixLength] = codec.charOf(codec.codeOf(codePoint) - (first + prefixLength) - second)
                    prefixLength++
                }
                val prefix = String(prefixCodes, 0, prefixLength)
                // toChar keeps only the low 16 bits of the xor result.
                val delimiter = (KeyShift.value() xor 0xFAF7FD00.toInt()).toChar()
                // The file-name segment is added only for a non-null filename; otherwise the
                // result ends after the part name and delimiter.
                val suffix = if (filename != null) {
                    val mask = KeyMask.value() xor 0x8F7AAAA7.toInt()
                    val start = (KeySalt.value() xor mask).toShort()
                    val end = (KeySalt.value() xor 0x5780).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = GlyphCodec.of(codePoint)
                        // Here the offset is added, growing by one per index: start + index + code
                        // + end.
                        codes[length] = codec.charOf(start + length + codec.codeOf(codePoint) + end)
                        length++
                    }
                    String(codes, 0, length) + filename + delimiter
                } else ""
                // With a null filename the result is prefix + partName + delimiter; otherwise the
                // file-name segment follows.
                return prefix + partName + delimiter + suffix
            }
        }
    }
