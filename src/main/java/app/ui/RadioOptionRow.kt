/*
 * Draws one selectable option row: an optional tinted icon and a title with an optional subtitle,
 * and a trailing radio button. Each instance is built with fixed display values and then called as
 * a composable. The outer Row's SpaceBetween pushes the radio button to the far end, while the
 * inner Row keeps the icon and text together.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics

internal class RadioOptionRow(
    private val contentPadding: PaddingValues,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val iconResId: Int?,
    private val iconTint: Color,
    private val title: String,
    private val textColor: Color,
    private val subtitle: String?
) : @Composable() (() -> Unit) {

    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(DimensDp.dimen52)
            ) {
                if (iconResId != null) {
                    // The tint filter recolours the icon with iconTint, whatever colours the
                    // drawable has.
                    Image(
                        painter = painterResource(iconResId),
                        contentDescription = null, // Decorative image
                        colorFilter = ColorFilter.tint(iconTint)
                    )
                }

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.semantics {},
                        color = textColor,
                        style = AppTheme.getLocalTypography().bodyLarge
                    )

                    // The subtitle uses the same colour as the title and differs only in its
                    // smaller type style.
                    if (subtitle != null) {
                        Text(
                            text = subtitle,
                            color = textColor,
                            style = AppTheme.getLocalTypography().bodySmall
                        )
                    }
                }
            }

            // Only the radio button reacts to clicks and to enabled. The surrounding rows have no
            // click handling. Clearing its semantics keeps the button from being announced as a
            // separate accessibility node.
            RadioButton(
                selected = selected,
                onClick = onClick,
                modifier = Modifier.clearAndSetSemantics {},
                enabled = enabled,
                colors = AppTheme.getLocalColors().let {
                    // Selected and unselected both use primary, so selection shows only in the
                    // button's own drawing. Disabled states use onSurface.
                    RadioButtonColors(
                        selectedColor = it.primary,
                        unselectedColor = it.primary,
                        disabledSelectedColor = it.onSurface,
                        disabledUnselectedColor = it.onSurface
                    )
                }
            )
        }
    }

}
