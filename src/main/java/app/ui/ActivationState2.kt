/*
 * Holds a OneSpanModel with an activation count, compared and copied by value.
 */
package app.ui

import de.garmerex.phototan.infrastructure.onespan.model.OneSpanModel

data class ActivationState2(
    val model: OneSpanModel,
    val numberOfActivations: Int
)
