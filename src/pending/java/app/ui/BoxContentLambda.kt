package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.Unit

class BoxContentLambda(
	val params: DisplayConfig,
	val onClick: () -> Unit,
	val label: String,
) : (BoxScope, Composer, Int) -> Unit {
	override fun invoke(scope: BoxScope, composer: Composer, i: Int): Unit {
		// The skip mask is derived from a runtime seed.
		if ((i and 0x11) == (MaskSeed.value() xor 0x0F2D6ED4) && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				val traceName = PairKeyDecoder.decode(
					"",
					(DispatchSeed.value() xor 0xFFFFE29E.toInt()).toShort(),
					(DispatchSeed.value() xor (KeySeed.value() xor 0xBD04123B.toInt())).toShort(),
				)
				traceEventStart(DispatchSeed.value() xor 0xF5C1CD17.toInt(), i, -1, traceName)
			}
			ActionTile(
				null, 0L, params.title, params.subtitle, null, params.icon, params.iconSize, true, false, null, 0,
				null, true, params.description, onClick, label, onClick, composer, 12582912, 390, 2835,
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	}
}
