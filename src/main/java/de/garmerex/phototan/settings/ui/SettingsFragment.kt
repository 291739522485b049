package de.garmerex.phototan.settings.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import app.ui.ActivationViewModel5
import app.ui.BaseComposeFragment
import app.ui.SettingsResultCallback
import app.ui.SettingsScreenContent
import app.ui.observeResult
import app.ui.ScreenMode
import org.koin.android.ext.android.inject

/**
 * The settings screen: the screen of its view model's state; the link dialog's intent comes back to the bottom
 * navigation's CMS reload.
 */
class SettingsFragment : BaseComposeFragment<ActivationViewModel5>() {
    init { screenMode = ScreenMode.FULL_SCREEN } // it scrolls itself

    override val viewModel: ActivationViewModel5 by inject()

    @JvmField
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SettingsResultCallback(this)::onActivityResult)

    @Composable
    override fun content() {
        SettingsScreenContent(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigationDirections.observeResult(viewLifecycleOwner, ::navigateTo)
    }

    companion object {
        /** The link dialog's negative button. */
        @JvmStatic
        fun onDialogButton(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}
