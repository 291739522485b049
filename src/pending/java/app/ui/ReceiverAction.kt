/*
 * Exposes the view model's delete as a bound, no-argument callback.
 */
package app.ui

internal fun ReceiverAction(viewModel: TanAccountViewModel): () -> Unit = viewModel::delete
