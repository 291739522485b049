/*
 * Applies a fixed accessibility-importance choice to a CredentialsView each time it is called: a
 * seed-derived mode when important, otherwise 0.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsView

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class AccessibilityImportanceSetter(
    private val important: Boolean,
) : Lambda<Unit>(1), Function1<CredentialsView, Unit> {
    override fun invoke(view: CredentialsView) {
        // The flag is fixed at construction, so every call on one instance takes the same branch.
        if (important) {
            // The importance mode is derived from a runtime value
            view.importantForAccessibility = SeedGenerator.getSeedInt() xor 0xFAF7FD26.toInt()
        } else {
            view.importantForAccessibility = 0
        }
    }
}
