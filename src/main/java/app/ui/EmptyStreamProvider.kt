/*
 * Supplies a zero-length input stream each time it is invoked as a no-argument function.
 */
package app.ui

import java.io.ByteArrayInputStream
import java.io.InputStream
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object EmptyStreamProvider : Lambda<InputStream>(0), Function0<InputStream> {
    /**
     * A new stream is created per call, so reading one never affects later callers.
     */
    override fun invoke(): InputStream = ByteArrayInputStream(ByteArray(0))
}
