/*
 * Shows the account details screen from the fragment's view model as a Compose column: a header
 * row, then a selectable row with the activation ID or alias whose clicks go back to the view
 * model.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import de.garmerex.phototan.accountdetails.ui.AccountDetailsFragment

internal class AccountDetailsContent(private val fragment: AccountDetailsFragment) {
    @Composable
    private fun content() {
        // collectAsState subscribes to accountState, so each new state value recomposes the
        // column.
        val state by fragment.viewModel.accountState.collectAsState()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            ListItemRow.ListItem(
                primaryText = state.activationSectionHeaderText
            )

            SelectableListItemComposables.SelectableListItem(
                primaryText = state.activationIdOrAlias,
                actionTextResId = R.string.account_details_change_id,
                disabled = !state.aliasFeatureAvailable,
                disabledTextResId = R.string.account_details_change_id_not_possible,
                onCardClick = fragment.viewModel::onRecreateIdOrAliasClicked,
                modifier = Modifier.semantics(mergeDescendants = true) {
                    contentDescription = state.activationIdOrAlias
                }
            )
        }
    }

    @Composable
    operator fun invoke() {
        content()
    }

}
