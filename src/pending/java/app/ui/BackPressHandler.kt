package app.ui

import androidx.activity.OnBackPressedCallback

internal class BackPressHandler(private val fragment: ViewModelFragment) : (OnBackPressedCallback) -> Unit {

    /**
     * Handles a back press:
     *
     *   1. If the parent fragment back stack is empty, the hosting activity is finished.
     *   2. Otherwise the back press is passed on to the fragment's view model.
     */
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.run {
            when (parentFragmentManager.backStackEntryCount) {
                0 -> activity?.finish()
                else -> viewModel.onBackPressed()
            }
        }
    }
}
