/*
 * Wraps a StreamBackedPayload and forwards reads, header lookups and state checks to whichever
 * delegate it currently holds. writeTo captures the current bytes, writes through the delegate,
 * and then swaps the delegate for a replay payload built from those bytes and the written count.
 * Equality and hashing follow the current delegate, so they change after a write. The companion's
 * copy picks the delegate from either the source or the argument.
 */
package app.ui

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.OutputStream

class DelegatingStream(delegate: StreamBackedPayload) : StreamBackedPayload {
    @JvmField
    var delegate: StreamBackedPayload = delegate

    // Content length of the payload this instance was created with.
    @JvmField
    val contentLength: Long? = delegate.getContentLength()

    var wrapped: StreamBackedPayload
        get() = delegate
        set(value) {
            delegate = value
        }

    override fun getContentLength(): Long? = contentLength

    override fun getHeader(name: String): String? = delegate.getHeader(name)

    /**
     * Returns the wrapper itself rather than a value taken from the delegate.
     */
    override val mediaType: DelegatingStream
        get() = this

    override fun writeTo(out: OutputStream): Long {
        // Captured before delegate.writeTo runs, so the replay payload holds the content as it was
        // before this write.
        val capturedBuffer = ByteArrayInputStream(toByteArray())
        val written = delegate.writeTo(out)
        // Replace the delegate with a payload that replays the captured bytes.
        delegate = PayloadFactory.createDefault(
            Payloads.FACTORY,
            ReplayStreamProvider(this, capturedBuffer),
            ContentLengthProvider(written),
            null,
            MaskKey.value() xor (0x048CE7C2 xor 0x459AF8BC),
            null
        ) as StreamBackedPayload
        return written
    }

    override fun toByteArray(): ByteArray {
        return delegate.toByteArray()
    }

    override fun getInputStream(): InputStream = delegate.getInputStream()
    override fun isEmpty(): Boolean = delegate.isEmpty()
    override fun isClosed(): Boolean = delegate.isClosed()

    operator fun component1(): StreamBackedPayload = delegate

    /**
     * Two wrappers are equal only when their current delegates are equal. A wrapper is also always
     * equal to itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is DelegatingStream && delegate == other.delegate) {
                return true
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val current: StreamBackedPayload? = delegate
        return current?.hashCode() ?: 0
    }

    override fun toString(): String {
        val prefixKey = (MaskKey.value() xor 0xBEE9A365.toInt()) xor CoreKey.value()
        val builder = StringBuilder(KeyedTextDecoder.decode("", prefixKey.toShort())).append(delegate)
        val suffixKey = MaskKey.value() xor (0x11C7AE56 xor 0xAF2E1F62.toInt()) xor TailKey.value()
        return builder.append(ShortTextDecoder.decode("", suffixKey.toShort())).toString()
    }

    companion object {
        // Bit 0 of the mask takes the delegate from the source instance.
        @JvmStatic
        fun copy(source: DelegatingStream, delegate: StreamBackedPayload?, mask: Int, marker: Any?): DelegatingStream {
            var replacement = delegate
            if ((mask and 1) != 0) {
                replacement = source.delegate
            }
            // Example: with mask 1 the source's delegate is used; with mask 0 the argument is
            // used, and a null argument makes the !! throw NullPointerException. The marker
            // argument is ignored.
            return DelegatingStream(replacement!!)
        }
    }
}
