/*
 * Compose helpers for a theme-colored ripple, enabled or disabled content colors, conditional
 * modifiers, pixel-to-dp conversion, state kept in step with a parameter, and ComposeView content
 * that is disposed with its lifecycle.
 */
package obbezo

import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.RippleDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui.ThemeLocals

@Composable
fun ProvideRippleColor(
    color: Color = ThemeLocals.localColors.enabledValue,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalRippleConfiguration.provides(
            RippleConfiguration(
                color = color,
                rippleAlpha = RippleDefaults.RippleAlpha
            )
        ),
        content
    )
}
@Composable
fun ContentColor(enabled: Boolean): Color {
    return if (enabled) ThemeLocals.localColors.enabledValue else ThemeLocals.localColors.disabledValue

}
@Composable
fun Modifier.conditionalModifier(
    enabled: Boolean,
    replace: Boolean = false,
    factory: @Composable Modifier.() -> Modifier
): Modifier {
    // When disabled, the receiver is returned and the factory is never called; with replace set,
    // the factory starts from an empty Modifier, so the receiver's earlier modifiers are dropped.
    return if (!enabled) this
    else if (replace) Modifier.factory()
    else this.then(Modifier.factory())
}

@Composable
fun Float.dpOf() = with(LocalDensity.current) { toDp() }

@Composable
fun <T> rememberSyncedState(value: T): MutableState<T> {
    val state = remember { mutableStateOf(value) }
    // Local writes to the state persist until the value changes. A new value is copied only when
    // the effect runs after composition, so that frame still reads the old value.
    LaunchedEffect(value) {
        state.value = value
    }
    return state
}

fun ComposeView.setClickableContent(content: @Composable () -> Unit) {
    // Dispose of the Composition when the view's LifecycleOwner
    // is destroyed
    setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    )
    setContent(content)
}
