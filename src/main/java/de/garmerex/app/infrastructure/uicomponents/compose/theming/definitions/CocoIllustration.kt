/*
 * Bundles two IllustrationState values, x192 and x375; Undefined fills both with
 * IllustrationState.Undefined.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions

data class CocoIllustration(
	val x192: IllustrationState,
	val x375: IllustrationState
) {
	companion object {
		val Undefined = CocoIllustration(
			IllustrationState.Undefined,
			IllustrationState.Undefined
		)
	}
}
