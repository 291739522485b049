/*
 * Creates a new cached thread pool backed by DaemonThreadFactory on every call, through either
 * invoke or newExecutor, and checks that the service is non-null before returning it. invoke
 * builds its check message one code point at a time, using Codec and carry-propagation adds on a
 * seed taken from RuntimeKey. newExecutor gets its message from TextDecoder with a MaskKey-derived
 * short. No pool is cached or shut down here, so each caller owns the pool it receives.
 */
package app.ui

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

object ThreadPoolProvider : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val service = Executors.newCachedThreadPool(DaemonThreadFactory)
        val seed = (RuntimeKey.get() xor ((0x4a58216b or 0xb5a797d1.toInt()) and (1247289707.inv() or (-1247307823).inv()))).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        // Decodes the null-check message one code point at a time
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = Codec.forIndex(codePoint)
            var width = codec.width(codePoint)
            var sum = seed.toInt()
            var carry = seed.toInt()
            // Additions here are done by carry propagation
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            var total = sum + index
            // Adds width to total in the same way, so total becomes 2 * seed + index + width.
            while (width != 0) {
                val partial = total xor width
                width = (total and width) shl 1
                total = partial
            }
            codes[index] = codec.offset(total)
            // Equals index + 1, since (a and b) + (a or b) is a + b; for index 2 this gives 0 + 3
            // = 3.
            index = (index and 1) + (index or 1)
        }
        // Only the first index entries are used, which is the count the loop wrote.
        Intrinsics.checkNotNullExpressionValue(service, String(codes, 0, index))
        return service
    }

    fun newExecutor(): ExecutorService {
        val service = Executors.newCachedThreadPool(DaemonThreadFactory)
        val mask = MaskKey.get()
        val base = (0x12adcf5 or 0xbc2ef950.toInt()) and (19586293.inv() or (-1137772208).inv())
        // key is base xor MaskKey, and the decoder short xors it again with a second MaskKey read.
        val key = (base.inv() and mask) or (mask.inv() and base)
        val low = MaskKey.get()
        Intrinsics.checkNotNullExpressionValue(
            service,
            TextDecoder.decode("", ((low or key) and (low.inv() or key.inv())).toShort())
        )
        return service
    }

}
