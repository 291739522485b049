/*
 * A no-argument callback that refreshes the binding of the given fragment's dialog state.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ClearCacheLambda(private val cache: ProfileDialogFragment) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        cache.dialogState().refreshBinding()
    }
}
