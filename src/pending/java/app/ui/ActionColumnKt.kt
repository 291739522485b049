/*
 * Shows an account's channel as a title, its label as start-aligned text, and two text buttons
 * labelled with its token and its reference, stacked in one column. Both buttons handle a tap the
 * same way, by calling content with BaseConfig.DEFAULT_VALUE, so the argument alone does not show
 * which button was pressed.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

@Composable
fun ActionColumn(
    account: AccountDetails2, modifier: Modifier = Modifier,
    content: (BaseConfig) -> Unit,
) {
    Column(modifier) {
        TitleText(
            text = account.channel,
        )
        AnnotatedText(
            Modifier.padding(top = DimenTokens.dimen08),
            align = TextAlignment.Start,
            txt = account.label,
        )
        // Both buttons share body1 with the weight forced to Normal, which overrides any weight
        // the theme sets for body1.
        val style = ThemeAccessors.typography.body1
        TextButton(
            modifier = Modifier.padding(start = DimenTokens.dimen18, end = DimenTokens.dimen08),
            text = account.token,
            textAlign = TextAlign.Start,
            style = style.copy(fontWeight = FontWeight.Normal),
            contentPadding = PaddingValues(DimenTokens.dimen01),
            onClick = { content(BaseConfig.DEFAULT_VALUE) },
        )

        // The weighted spacer sits between the two buttons; fill = false lets it be measured
        // smaller than its weighted share.
        Spacer(modifier = Modifier.weight(weight = 1f, fill = false))
        TextButton(
            modifier = Modifier.padding(DimenTokens.dimen08),
            text = account.reference,
            textAlign = TextAlign.Center,
            style = style.copy(fontWeight = FontWeight.Normal),
            contentPadding = PaddingValues(DimenTokens.dimen01),
            onClick = { content(BaseConfig.DEFAULT_VALUE) },
        )
    }
}
