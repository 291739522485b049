/*
 * Reports the byte array's length as a Long, read again on each invocation.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ByteLengthLambda2(@JvmField val bytes: ByteArray) : Lambda<Long>(0), Function0<Long> {
    override fun invoke(): Long = bytes.size.toLong()
}
