package app.ui

/**
 * Requires this fragment to be an [InputFragmentTarget].
 */
fun InputFragment.dispatchHelper() {
    this as InputFragmentTarget
}
