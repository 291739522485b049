/*
 * Handles errors through an untyped function signature. Undeliverable and interrupted errors are
 * logged through Timber. Any other Throwable goes to the given consumer, or, when that is null, to
 * the current thread's uncaught-exception handler.
 */
package app.ui

import de.garmerex.phototan.App
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import timber.log.Timber

class RxErrorHandler(
    private val app: App,
    private val errorConsumer: Consumer<in Throwable>?
) : (Any?) -> Any? {
        override fun invoke(t: Any?): Any? {
            // Any non-Throwable argument, including null, makes this cast throw.
            val error = t as Throwable
            when (error) {
                is UndeliverableException -> Timber.d(
                    TextDecoder.decode(
                        "",
                        (0xffffe9b6.toInt() xor KeyTable.seed()).toShort(),
                        (0xffffad75.toInt() xor KeyTable.seed()).toShort()
                    )
                )
                is InterruptedException -> {
                    // The log message is stored encoded and decoded code point by code point.
                    val offset = (SaltTable.seed() xor 0x411624f6 xor ShiftTable.seed()).toShort()
                    val shift = (0x3bf xor ShiftTable.seed()).toShort()
                    val decoded = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var position = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        // Each output code point depends on its own index, so position must
                        // advance in step with the cursor.
                        decoded[position] = codec.encode(codec.decode(codePoint) + offset + position + shift)
                        position++
                    }
                    // Only the first position entries are filled, so the string stops there.
                    Timber.d(String(decoded, 0, position))
                }
                else -> errorConsumer?.accept(error) ?: Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), error)
            }
            // Returns Unit whichever branch ran, so callers get no result value.
            return Unit
        }
    }
