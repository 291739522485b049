/*
 * Zero-argument callback that returns PhotoTanErrors.loadTanSingle's result for the captured
 * target.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class FragmentActionLambda4(@JvmField val target: PhotoTanErrors) : Lambda<Any?>(0), Function0<Any?> {
    override operator fun invoke(): Any? = PhotoTanErrors.loadTanSingle(target)
}
