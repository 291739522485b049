/*
 * Adds up the bytes a multipart body would take. Each parameter and each part header is written to
 * a scratch stream to learn its size. The content length and a CRLF are added for each part, and
 * the closing boundary is counted last. The count stops early as soon as any part cannot report
 * its size.
 */
package app.ui

import java.io.ByteArrayOutputStream

// Computes the total body length; null when a data part reports no length.
class ContentLengthCounter(
    private val encoder: ContentEncoder
) : () -> Long? {

    override fun invoke(): Long? {
        // Sizes are summed as Double and converted to Long only once, at the end.
        var parametersLength = 0.0
        // writeParameter writes into a fresh ByteArrayOutputStream that is then dropped. Only the
        // count it returns is added.
        encoder.request.getParameters().forEach { (key, value) ->
            parametersLength += ContentEncoder.writeParameter(encoder, ByteArrayOutputStream(), key, value)
        }

        var partsLength = 0.0
        // Each entry is called with the request to build the part that is then measured.
        encoder.request.getDataParts().forEach { part ->
            val dataPart = part.invoke(encoder.request)
            val partLength = dataPart.length()
                ?: return null
            // a part length of -1 is passed through as the total
            if (partLength == -1L) {
                return -1L
            }

            // Each part adds its header bytes, its content length and a CRLF. For example, a
            // 60-byte header, a length of 100 and a 2-byte CRLF give 162.
            partsLength +=
                ContentEncoder.writeDataPart(
                    encoder,
                    ByteArrayOutputStream(),
                    dataPart
                )
                    .toDouble() +
                partLength +
                ContentEncoder.CRLF.size
        }

        val delimiter = ""
        // The closing boundary, encoded in the encoder's charset, plus one more CRLF completes the
        // total. For example, parameters of 40, that part's 162, a 20-byte boundary and a 2-byte
        // CRLF give 224.
        return (
            parametersLength + partsLength +
                (delimiter + ContentEncoder.boundary(encoder) + delimiter)
                    .toByteArray(ContentEncoder.charset())
                    .size +
                ContentEncoder.CRLF.size
            ).toLong()
    }
}
