package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Sample values of the icon-on-surface previews. */
internal val CountryFlagSample = CountryFlag.Germany
internal const val SampleImageUrl2 = "https://example.com/sample2.png"

/** An image loaded from [model] (URL, file...) on a surface; nothing is shown in its place on failure. */
@Composable
fun CocoRemoteImage(
    model: Any?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    CocoIconOnSurface(type = IconOnSurfaceType.Async(model = model, errorContent = {}), modifier = modifier, enabled = enabled)
}
