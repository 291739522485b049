package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composer
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText
import kotlin.jvm.functions.Function2

/**
 * As an object this is a single shared instance. It renders LoginNavigation with three actions
 * using the same icon and a button that does nothing.
 */
internal object ComposableSingletonsLoginNavigationKt1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping.
        if (changed and 3 != 2 || !composer.skipping) {
            LoginNavigation(
                primaryAction = {
                    textButton(text = UiText.DynamicString(value = "Button"), onClick = {})
                },
                secondaryActions = {
                    actionItem(icon = R.drawable.ic_symbols_uncategorised, content = {})
                    actionItem(icon = R.drawable.ic_symbols_uncategorised, content = {})
                    actionItem(icon = R.drawable.ic_symbols_uncategorised, content = {})
                }
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
