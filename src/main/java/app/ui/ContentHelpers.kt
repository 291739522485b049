package app.ui

/**
 * Casts the given view model to [BusyStateSource]; fails if it is not one.
 */
fun clearContent(viewModel: ViewModelContract2) {
    val busyStateSource = viewModel as BusyStateSource
}
