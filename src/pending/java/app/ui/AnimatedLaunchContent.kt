package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

class AnimatedLaunchContent(
    private val modifier: Modifier,
    private val title: String,
    private val transition: ReviewStatus,
    private val width: Float,
    private val height: Float,
    private val color: Long,
    private val onClick: () -> Unit
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(vis: AnimatedVisibilityScope, composer: Composer, intValue: Int) {
        AnimatedLabelBox.LabelBox(
            modifier = modifier,
            text = title,
            status = transition,
            gradientStart = width,
            gradientEnd = height,
            composer = composer,
            updatedGuard = 0,
            changedFlags = 0
        )

        // Remembers the delayed action, recreating it when color or callback change
        composer.startReplaceGroup(0x0da6414c)
        val invalid = composer.changed(color) or composer.changed(onClick)
        var action = composer.rememberedValue()
        if (invalid || action === Composer.Empty) {
            action = DelayedAction(color, onClick)
            composer.updateRememberedValue(action)
        }
        composer.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(Unit, action as suspend CoroutineScope.() -> Unit, composer, 6)
    }

    fun invokeAnimated(scope: AnimatedVisibilityScope, composer: Composer, intValue: Int) = invoke(scope, composer, intValue)
}
