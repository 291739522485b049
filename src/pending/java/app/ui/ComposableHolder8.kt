package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableHolder8 {
	@JvmField
	val previewContent: Function2<Composer, Int, Unit> =
		composableLambdaInstance(-603844806, false, ContentComposableLambda.content) as Function2<Composer, Int, Unit>
}
