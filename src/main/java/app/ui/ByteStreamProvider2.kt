/*
 * Wraps a byte array as a zero-argument function that returns a new ByteArrayInputStream over it
 * on every call.
 */
package app.ui

import java.io.ByteArrayInputStream
import kotlin.jvm.internal.Lambda

class ByteStreamProvider2(
    @JvmField val data: ByteArray,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return ByteArrayInputStream(data)
    }
}
