/*
 * Parses a signer record from a ByteBuffer into X.509 certificates, and keeps each certificate's
 * encoded bytes next to the parsed object. The static parser steps through nested chunks read by
 * BufferUtil. It then turns each entry of the last chunk into a certificate through a method that
 * is looked up by reflection and called on the given factory. The names used for that lookup are
 * rebuilt at run time from seed values. A CertificateException on any entry stops parsing with a
 * SecurityException that carries the entry's 1-based index. The instance side only exposes a
 * PublishSubject of events.
 */
package app.ui

import io.reactivex.subjects.PublishSubject
import java.io.ByteArrayInputStream
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

class CertificateChainLoader : EventSource {
    override val events: PublishSubject<Unit> = PublishSubject.create()

    companion object {
        @JvmStatic
        @Throws(Throwable::class)
        fun parseCertificates(buffer: ByteBuffer, factory: CertificateFactory, format: CertFormat): Array<X509Certificate> {
            // The first chunk becomes signedData, and the certificate entries are taken from it
            // further below.
            val signedData = BufferUtil.readChunk(buffer)
            // WITH_HEADER records carry two extra int fields here; they are read and thrown away,
            // 4 bytes each, in the buffer's byte order.
            if (format == CertFormat.WITH_HEADER) {
                buffer.int
                buffer.int
            }
            // This chunk and the first chunk of signedData are read only to step over them; the
            // second chunk of signedData holds the certificate entries.
            BufferUtil.readChunk(buffer)
            BufferUtil.readChunk(signedData)
            val chain = BufferUtil.readChunk(signedData)
            val certificates = ArrayList<X509Certificate>()
            var index = 0

            while (chain.hasRemaining()) {
                // index grows before parsing, so the first entry is reported as 1, the second as
                // 2.
                index++
                val encoded = BufferUtil.readBytes(chain)
                val failure = try {
                    val stream = ByteArrayInputStream(encoded)

                    // The class name is rebuilt for each entry. Each code point is shifted down by
                    // a table key xor (position × classStep + classShift), and the table index
                    // wraps by modulo.
                    val classShift = (TextSeed.value() xor 0xfffff7bd.toInt()).toShort()
                    val classStep = (TextSeed.value() xor 0xffffdab1.toInt()).toShort()
                    val classChars = IntArray("".length)
                    val classReader = CodePointReader("")
                    var classLength = 0
                    while (classReader.hasNext()) {
                        val codePoint = classReader.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        val decoded = codec.decode(codePoint)
                        val key = DecodeKeyTable.keys[classLength % DecodeKeyTable.keys.size]
                        classChars[classLength] =
                            codec.encode(decoded - (key.toInt() xor (classLength * classStep + classShift)))
                        classLength++
                    }
                    val factoryClass = Class.forName(String(classChars, 0, classLength))

                    // The parameter type name uses a simpler shift: each code point has
                    // parameterBase plus its position subtracted, and then parameterOffset added.
                    val parameterBase = (TextSeed.value() xor 0xfffff26d.toInt()).toShort()
                    val parameterOffset = (TextSeed.value() xor 0xffffe4b4.toInt()).toShort()
                    val parameterChars = IntArray("".length)
                    val parameterReader = CodePointReader("")
                    var parameterLength = 0
                    while (parameterReader.hasNext()) {
                        val codePoint = parameterReader.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        parameterChars[parameterLength] =
                            codec.encode(codec.decode(codePoint) - (parameterBase + parameterLength) + parameterOffset)
                        parameterLength++
                    }
                    val parameterTypes = arrayOf<Class<*>>(Class.forName(String(parameterChars, 0, parameterLength)))
                    val arguments = arrayOf<Any>(stream)

                    // The method name has twice methodShift plus the position subtracted from each
                    // code point.
                    val methodShift = (LabelSeed.value() xor 0x485d).toShort()
                    val methodChars = IntArray("".length)
                    val methodReader = CodePointReader("")
                    var methodLength = 0
                    while (methodReader.hasNext()) {
                        val codePoint = methodReader.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        methodChars[methodLength] =
                            codec.encode(codec.decode(codePoint) - (methodShift + methodShift + methodLength))
                        methodLength++
                    }

                    // The parsing method is resolved by reflection and applied to the encoded entry.
                    val method = factoryClass.getMethod(String(methodChars, 0, methodLength), *parameterTypes)
                    // Exceptions thrown inside the invoked method arrive wrapped in
                    // InvocationTargetException. Rethrowing the cause lets a CertificateException
                    // reach the catch below as itself.
                    val result = try {
                        method.isAccessible = true
                        method.invoke(factory, *arguments)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // Each certificate is paired with its own encoded bytes, and continue skips
                    // the error path below.
                    certificates.add(EncodedCertificate(result as X509Certificate, encoded))
                    continue
                } catch (e: CertificateException) {
                    e
                }

                // The message prefix is rebuilt by adding the table key xor (2 × messageShift +
                // position) to each code point; the entry index is appended after it.
                val messageShift = (MessageSeed.value() xor 0xfffff1b1.toInt()).toShort()
                val messageChars = IntArray("".length)
                val messageReader = CodePointReader("")
                var messageLength = 0
                while (messageReader.hasNext()) {
                    val codePoint = messageReader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    val decoded = codec.decode(codePoint)
                    val key = DecodeKeyTable.keys[messageLength % DecodeKeyTable.keys.size]
                    messageChars[messageLength] =
                        codec.encode((key.toInt() xor (messageShift + messageShift + messageLength)) + decoded)
                    messageLength++
                }
                val message = StringBuilder().append(String(messageChars, 0, messageLength)).append(index).toString()
                throw SecurityException(message, failure)
            }
            // Certificates are returned in entry order, and an empty chain gives an empty array.
            return certificates.toTypedArray()
        }
    }
}
