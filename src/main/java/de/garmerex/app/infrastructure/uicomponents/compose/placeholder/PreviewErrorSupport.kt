package de.garmerex.app.infrastructure.uicomponents.compose.placeholder

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.tooling.preview.Preview
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText

/** Light and dark preview annotations of the placeholder previews. */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
annotation class PreviewThemeLight

@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class PreviewThemeDark

/** Keys of the texts that previews read through [LocalStrings]. */
enum class Key { commonErrorMessage }

/** Texts by key; without a provider each key reads as its own name. */
val LocalStrings = staticCompositionLocalOf<Map<Key, String>> { Key.entries.associateWith { it.name } }

/** Plain error text shown inside an error placeholder. */
@Composable
fun DefaultErrorView(errorText: String?) {
    CocoText(text = errorText.orEmpty())
}
