/*
 * Wraps an InputStream as a no-argument function that hands back that same stream on every call.
 */
package app.ui

import java.io.InputStream
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class StreamProvider(val stream: InputStream) : Lambda<InputStream>(0), Function0<InputStream> {
    override fun invoke(): InputStream {
        return stream
    }

}
