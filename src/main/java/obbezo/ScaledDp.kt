package obbezo

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** A length in pixels as dp at the screen's density. */
@Composable
fun Float.toScaledDp(): Dp = with(LocalDensity.current) { this@toScaledDp.toDp() }
