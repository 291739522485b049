/*
 * When invoked with true, clears the settings view model's loading flag, then builds an alert
 * dialog whose texts come from SettingsFragment.buildSpannable, stores it on the fragment and
 * shows it. False does nothing.
 */
package app.ui

import android.content.Context

import androidx.appcompat.app.AlertDialog

import de.garmerex.phototan.settings.ui.SettingsFragment

/** Clears the flag and shows the settings confirmation dialog when asked to. */
class SettingsDialogLambda(
    private val fragment: SettingsFragment
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        if (show) {
            fragment.settingsViewModel.loadingFlag.setValue(false)
            // Without an attached context the dialog is skipped, although the flag has already
            // been cleared.
            fragment.context?.let { ctx: Context ->
                val builder = AlertDialog.Builder(ctx)
                builder.setMessage(SettingsFragment.buildSpannable(fragment, ctx, ""))
                builder.setTitle(SettingsFragment.buildSpannable(fragment, ctx, ""))
                builder.setPositiveButton(
                    SettingsFragment.buildSpannable(fragment, ctx, ""),
                    SettingsLinkListener(fragment)
                )
                builder.setNegativeButton(
                    SettingsFragment.buildSpannable(fragment, ctx, ""),
                    SettingsClickListener()
                )
                // The new dialog replaces any dialog reference the fragment already held before it
                // is shown.
                fragment.dialog = builder.create()
                fragment.dialog?.show()
            }
        }
    }
}
