/*
 * Renders one item by its runtime type and passes each BaseConfig that the item reports on click
 * to onTransactionClick.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.RowContent(item: ImageResource, onTransactionClick: (BaseConfig) -> Unit) {
    // Items of any other type render nothing, because this when has no else branch.
    when (item) {
        is AccountItem2 -> item.renderBlock(modifier = Modifier.padding(0.dp, top = DimenTokens.dimen08, 0.dp, 0.dp)) {
            onTransactionClick(it)
        }
        is TransferRequest -> item.DetailColumn {
            onTransactionClick(it)
        }
        is AccountDetails2 -> app.ui.ActionColumn {
            onTransactionClick(it)
        }
    }
}
