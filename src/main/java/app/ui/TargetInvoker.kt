/*
 * Defers PhotoTanErrors.loadTanSingle on the captured target until the function is invoked.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class TargetInvoker(
    @JvmField val target: PhotoTanErrors,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return PhotoTanErrors.loadTanSingle(target)
    }
}
