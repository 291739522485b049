package de.garmerex.phototan.main.ui

import android.app.AlertDialog

// MainFragment's dialogs; their texts come from CMS keys that are hidden.

/** Shows the error sheet when at least one error message is there. */
fun MainFragment.showSheet(hasAtLeastOneErrorMessage: Boolean) {
    if (hasAtLeastOneErrorMessage) {
        AlertDialog.Builder(requireContext()).setMessage(viewModel.textFor("", "")).setPositiveButton(android.R.string.ok, null).show()
    }
}

/** Shows the dialog that offers to fetch the data again; its button retries. */
fun MainFragment.showReFetchDataDialog(showDialog: Boolean) {
    if (showDialog) {
        AlertDialog.Builder(requireContext()).setMessage(viewModel.textFor("", ""))
            .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.retry() }.show()
    }
}
