/*
 * Renders a settings form of switch rows between a top bar and a confirm button, driven entirely
 * by a BiometricSettingsStrings value. showScreen reads the account label from the view model and
 * passes its handlers into showContent. showContent keeps no state of its own, so a switch only
 * changes when the caller supplies a new state. showPreview feeds showContent a
 * default-constructed state with no-op callbacks.
 */
package app.ui

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun showScreen(state: BiometricSettingsStrings, viewModel: TanAccountViewModel) {
    showContent(
        state = state,
        accountLabel = viewModel.accountLabel(),
        onConfirm = viewModel::onConfirmClick,
        onBack = viewModel::onBackClick,
        onFirstSwitchChange = { viewModel.onFirstSwitchChanged(it) },
        onSecondSwitchChange = { viewModel.onSecondSwitchChanged(it) },
        onThirdSwitchChange = { viewModel.onThirdSwitchChanged(it) }
    )
}

@Composable
private fun showContent(
    state: BiometricSettingsStrings,
    accountLabel: String,
    onConfirm: () -> Unit,
    onBack: () -> Unit,
    onFirstSwitchChange: (Boolean) -> Unit,
    onSecondSwitchChange: (Boolean) -> Unit,
    onThirdSwitchChange: (Boolean) -> Unit
) {
    Column {
        val navigationIcon = AppIcons.back
        val title = state.title
        val actionLabel = state.actionLabel
        // The top bar only gets an action slot when the state provides a label for it
        val actions: (@Composable () -> Unit)? = if (actionLabel != null) {
            { TopBarAction(label = actionLabel, value = accountLabel) }
        } else {
            null
        }
        // The top bar's navigation icon calls onBack, which showScreen binds to the view model's
        // onBackClick.
        AppTopBar(
            title = title,
            navigationIcon = navigationIcon,
            actions = actions,
            onNavigationClick = onBack
        )

        // When firstSectionVisible is false, the first header and its switch are both left out,
        // while the second section below is always rendered.
        if (state.firstSectionVisible) {
            Box(modifier = Modifier.padding(bottom = Dimens.itemSpacing)) {
                SectionHeader(bold = true, text = state.firstSectionTitle)
            }
            SwitchSettingRow(
                modifier = Modifier.padding(vertical = Dimens.itemSpacing),
                title = state.firstSwitchTitle,
                description = state.firstSwitchDescription,
                checked = state.firstSwitchChecked,
                onCheckedChange = onFirstSwitchChange
            )
        }

        Box(modifier = Modifier.padding(bottom = Dimens.itemSpacing)) {
            SectionHeader(bold = true, text = state.secondSectionTitle)
        }
        SwitchSettingRow(
            modifier = Modifier.padding(vertical = Dimens.itemSpacing),
            title = state.secondSwitchTitle,
            description = state.secondSwitchDescription,
            checked = state.secondSwitchChecked,
            onCheckedChange = onSecondSwitchChange
        )

        // The third option is only offered while the second one is switched on
        if (state.thirdSwitchChecked && state.secondSwitchChecked) {
            // The row renders only when both flags are true, so second on and third off hides it.
            // Because highlighted repeats thirdSwitchChecked, it is true whenever the row is
            // shown.
            SwitchSettingRow(
                modifier = Modifier.padding(top = Dimens.itemSpacing),
                title = state.thirdSwitchTitle,
                description = state.thirdSwitchDescription,
                highlighted = state.thirdSwitchChecked,
                checked = state.thirdSwitchChecked,
                onCheckedChange = onThirdSwitchChange
            )
        }

        // The button follows whichever rows were rendered, so its position moves as sections
        // appear or disappear.
        PrimaryButton(
            modifier = Modifier.padding(
                start = Dimens.screenPadding,
                top = Dimens.buttonTopSpacing,
                end = Dimens.screenPadding
            ),
            text = state.buttonText,
            onClick = onConfirm
        )
    }
}

@Composable
fun showPreview() {
    // The empty account label only reaches the screen if the default state supplies an
    // actionLabel.
    AppTheme {
        showContent(
            state = BiometricSettingsStrings(),
            accountLabel = "",
            onConfirm = {},
            onBack = {},
            onFirstSwitchChange = {},
            onSecondSwitchChange = {},
            onThirdSwitchChange = {}
        )
    }
}
