/*
 * Supplies the list item previews with two icon shortcuts and a scrolling screen column. Each icon
 * is a composable getter, so every read loads its drawable through painterResource during
 * composition. The icons cannot be read outside a composable.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.listitem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.IconOnSurfaceType

/** The icons that the list item previews show. */
internal object CoCoIcons {
    val MenuAnnouncement: IconOnSurfaceType
        @Composable get() = IconOnSurfaceType.Default(painterResource(R.drawable.ic_menu_announcement))
    val PaymentRecall: IconOnSurfaceType
        @Composable get() = IconOnSurfaceType.Default(painterResource(R.drawable.ic_payment_recall))
}

/** A full-size, vertically scrolling column that holds the list item previews. */
@Composable
internal fun ColumnScreen(content: @Composable ColumnScope.() -> Unit) {
    // rememberScrollState keeps the scroll position across recompositions, and verticalScroll lets
    // content taller than the screen scroll.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()), content = content)
}
