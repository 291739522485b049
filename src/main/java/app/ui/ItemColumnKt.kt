package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import de.garmerex.app.infrastructure.uicomponents.compose.components.tools.CocoDivider

/**
 * item column: header, input field, divider and an end-aligned footer text
 *
 * @param header shown at the top of the column
 * @param title title of the input field
 * @param inputType passed to the input field
 * @param value current value of the input field
 * @param hint hint of the input field
 * @param enabled passed to the input field
 * @param footer text shown below the divider
 * @param suffix passed to the input field
 * @param onClick click callback of the input field
 * @param onValueChange called with the changed value
 */
@Composable
fun showItemColumn(
    header: NoticeBanner,
    title: String,
    inputType: Int,
    value: String,
    hint: String,
    enabled: Boolean,
    footer: String,
    suffix: String,
    onClick: () -> Unit = {},
    onValueChange: (String) -> Unit
) {
    Column {
        NoticeBannerView(Modifier.padding(top = DimenTokens.dimen10), header)
        InputField(
            title = title,
            inputType = inputType,
            enabled = enabled,
            value = value,
            hint = hint,
            suffix = suffix,
            onClick = onClick,
            onValueChange = onValueChange
        )
        CocoDivider(Modifier.padding(horizontal = DimenTokens.dimen10))
        Text(
            text = footer,
            textAlign = TextAlign.End,
            style = AppTheme.typography.bodyLarge,
            color = AppTheme.colors.secondary,
            modifier = Modifier
                .padding(top = DimenTokens.dimen10, end = DimenTokens.dimen10)
                .fillMaxWidth()
                .wrapContentHeight()
        )
    }
}
