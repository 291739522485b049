/*
 * Wraps a Throwable as an Exception that keeps its message and cause and carries an HTTP response
 * payload, which is empty by default. On construction it trims its own stack trace to the frames
 * it does not share with the cause. rootCause unwraps nested wrappers. toString prints the root
 * message, then the object's own frames, then the cause.
 */
package app.ui

import java.io.InterruptedIOException

open class WrappedException(e: Throwable, val payload: HttpResponseData = UrlFactory.create(HttpResponseData.EMPTY)) : Exception(e.message, e) {
    companion object ErrorWrapperFactory

    init {
        // Keep only the frames above the first one shared with the wrapped exception
        val ownTrace = stackTrace
        val causeTrace = e.stackTrace
        val kept = ArrayList<StackTraceElement>()
        for (element in ownTrace) {
            // Frames are compared by equality; with own frames [a,b,c,d] and cause frames [x,c,d],
            // the loop stops at c and keeps [a,b].
            if (causeTrace.firstOrNull { it == element } != null) {
                break
            }
            kept.add(element)
        }
        stackTrace = kept.toTypedArray()
    }

    /**
     * Looks through every wrapping layer, so an InterruptedIOException wrapped twice still counts
     * as interrupted.
     */
    val isInterrupted: Boolean
        get() = rootCause is InterruptedException || rootCause is InterruptedIOException

    val bytes: ByteArray
        get() = payload.toBodyBytes()

    val rootCause: Throwable
        get() {
            var result: Throwable = this
            // Unwrapping stops at the first cause that is not a WrappedException, so a wrapped
            // IOException is returned as it is.
            while (result is WrappedException && result.cause != null) {
                result = result.cause!!
            }
            return result
        }

    override fun toString(): String {
        val result = StringBuilder()
            .append(rootCause.message ?: rootCause::class.java.canonicalName)
            .append(MessageDecoder.decode("", (0xffffd96d.toInt() xor GenerateDefaultClassOptions.getHealthyCount()).toShort()))
        // Inside run, append and this refer to the inner builder, whose text is copied into result
        // at the end.
        StringBuilder().run {
            val prefix = LineDecoder.decode(
                "",
                (BaseSeed.get() xor 0xffffe35e.toInt()).toShort(),
                (BaseSeed.get() xor 0xffffa2b0.toInt()).toShort()
            )
            for (s in stackTrace) {
                append(prefix + s)
                append(System.lineSeparator())
            }
            cause?.let {
                append(CauseDecoder.decode("", (BaseSeed.get() xor 0xffffc86e.toInt()).toShort()))
                append(it.toString())
                append(System.lineSeparator())
                // A WrappedException cause already prints its own frames through its toString, so
                // frames are listed here only for other causes.
                if (it !is WrappedException) {
                    for (s in it.stackTrace) {
                        append(prefix + s)
                        append(System.lineSeparator())
                    }
                }
            }
            result.append(this.toString())
        }
        return result.toString()
    }
}
