/*
 * Exposes ContainerActivity's binding root as a no-argument function, read afresh on each call.
 */
package app.ui

import de.garmerex.phototan.container.ui.ContainerActivity

class ActivityBindingProvider(private val provider: ContainerActivity) : () -> Any? {
    override fun invoke(): Any? {
        return provider.getActivityBinding().root
    }
}
