/*
 * Lays out a transfer request's details in a top-aligned, start-aligned column, in this order: the
 * owner (passed to dispatch), a preview row for the payee, a tappable account button, then a
 * preview row for the purpose. The only interaction is the account button, which reports a fixed
 * BaseConfig value through the data callback. The caller's modifier applies to the column alone.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

@Composable
fun DetailColumn(
    request: TransferRequest,
    modifier: Modifier = Modifier,
    data: (BaseConfig) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Called first inside the Column, so anything it emits comes before the payee row.
        dispatch(data = request.owner)

        EntryRenderers.renderPreview(
            modifier = Modifier.padding(top = DimenTokens.dimen08),
            icon = ImageResources.iconRes,
            label = request.payee,
        )

        // Every tap sends the same DEFAULT_VALUE to data, whatever account text is shown.
        ActionTextButton(
            modifier = Modifier.padding(
                start = DimenTokens.dimen18,
                top = DimenTokens.dimen08,
                end = DimenTokens.dimen08,
                bottom = DimenTokens.dimen08
            ),
            text = request.account,
            textAlign = TextAlign.Start,
            style = AppTheme.typography.body.copy(fontWeight = FontWeight.Normal),
            contentPadding = PaddingValues(DimenTokens.dimen48),
            onClick = { data(BaseConfig.DEFAULT_VALUE) },
        )

        // Bottom-only padding uses the same dimen08 as the payee row's top padding, so the block
        // opens and closes with equal spacing.
        EntryRenderers.renderPreview(
            modifier = Modifier.padding(bottom = DimenTokens.dimen08),
            icon = ImageResources.purposeIconRes,
            label = request.purpose,
        )
    }
}
