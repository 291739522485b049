package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ClickableModifierLambda3(private val enabled: Boolean, private val onClick: (Int) -> Unit, private val index: Int) : Function3<Modifier, Composer, Int, Modifier> {
	override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = clickableModifier(modifier, composer, changed)
	
	fun clickableModifier(modifier: Modifier, composer: Composer, changed: Int): Modifier {
		composer.startReplaceGroup(ConstantSourceF.getIntKey() xor 0x65236773)
		
		// The callback is remembered until onClick or index change.
		composer.startReplaceGroup(ConstantSourceF.getIntKey() xor 0xea3f41df.toInt())
		val invalid: Boolean = composer.changed(this.onClick) or composer.changed(this.index)
		var cached: Any? = composer.rememberedValue()
		if(invalid || cached === Composer.Empty) {
			cached = IndexedCallback(this.onClick, this.index)
			composer.updateRememberedValue(cached)
		}
		@Suppress("UNCHECKED_CAST")
		val f: Function0<Unit> = cached as Function0<Unit>
		composer.endReplaceGroup()
		
		val result: Modifier = modifier.clickable(enabled = this.enabled, onClick = f)
		composer.endReplaceGroup()
		
		return result
	}
}
