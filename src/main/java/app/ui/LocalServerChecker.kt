/*
 * Provides a completable that runs the gateway's sync on the IO scheduler. It also has a static
 * check that decides whether a peer on a local port answers a four-step text exchange: send a
 * greeting, match a reply prefix, send a computed answer, then match an acceptance prefix. The
 * check returns true only after the last prefix matches. A failed connect, an empty read, a
 * mismatch or an I/O error before that point yields false.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.io.BufferedInputStream
import java.io.IOException
import java.io.PrintStream
import java.net.InetAddress
import java.net.Socket

class LocalServerChecker(private val source: PhotoTanGateway) : CompletableAction {

    /**
     * `subscribeOn` moves the subscription, and so the sync work, onto the IO thread pool.
     */
    override fun createCompletable(): Completable = source.sync().subscribeOn(Schedulers.io())

    /**
     * No dispatch ids are handled, so every call returns null.
     */
    override fun dispatch(id: Int, vararg args: Any?): Any? = null

    companion object {
        // Handshake on a local port: greeting, expected reply, answer, expected acceptance.
        @JvmStatic
        fun isServerRunning(port: Int): Boolean {
            val socket: Socket
            try {
                // A refused or failed connect returns false before any stream is opened.
                socket = Socket(InetAddress.getLocalHost(), port)
            } catch (e: IOException) {
                return false
            }
            var running = false
            try {
                socket.use {
                    // Disabling Nagle batching sends the short greeting at once. A single zero
                    // byte goes out ahead of the greeting text.
                    socket.tcpNoDelay = true
                    val output = PrintStream(socket.getOutputStream())
                    output.write(0)
                    output.print(
                        StringUnmasker.unmask(
                            "",
                            (MaskSource.value() xor 0xFFFFC3A4.toInt()).toShort(),
                            (MaskSource.value() xor 0xFFFF9295.toInt()).toShort()
                        )
                    )
                    val input = BufferedInputStream(socket.getInputStream())
                    val buffer = ByteArray(2048)
                    // With a 10 ms read timeout, a silent peer raises `SocketTimeoutException`.
                    // That is an `IOException`, which the outer catch turns into false.
                    socket.soTimeout = 10
                    if (input.read(buffer) <= 0) {
                        return@use
                    }
                    // The whole 2048-byte buffer is decoded, trailing zero bytes included, so only
                    // a prefix comparison is meaningful.
                    var server = String(buffer)
                    val signature = StringUnscrambler.unscramble(
                        "",
                        (NonceSource.value() xor 0x68BB).toShort(),
                        (NonceSource.value() xor 0x4E79).toShort()
                    )
                    if (!server.startsWith(signature)) {
                        return@use
                    }
                    // Decodes the answer literal code point by code point
                    val shift = (OffsetSource.value() xor 0xFFFFCDE0.toInt()).toShort()
                    val reader = CodePointReader("")
                    // Sizing by UTF-16 length bounds the number of code points, so index cannot
                    // overrun. Only the first index entries are sent.
                    val answer = IntArray("".length)
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        // Each value is lowered by twice the shift plus its position. For example,
                        // with shift 3 the code point at index 2 drops by 8.
                        answer[index] = codec.fromValue(codec.toValue(codePoint) - (shift + shift + index))
                        index++
                    }
                    output.print(String(answer, 0, index))
                    if (input.read(buffer) <= 0) {
                        return@use
                    }
                    // The second read reuses the buffer, so bytes beyond the new reply can remain
                    // from the first reply.
                    server = String(buffer)
                    val accepted = StringUnshifter.unshift("", (SaltSource.value() xor 0x24D2).toShort())
                    if (server.startsWith(accepted)) {
                        running = true
                    }
                }
            } catch (e: IOException) {
                // I/O failures leave the result as it is
            }
            return running
        }
    }
}
