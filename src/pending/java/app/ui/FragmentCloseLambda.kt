/*
 * Returns a callback that closes the given fragment's view model on each call.
 */
package app.ui

import de.garmerex.phototan.reactivationrequest.ui.ReactivationRequestFragment

fun FragmentCloseLambda(fragment: ReactivationRequestFragment): () -> Unit = {
  fragment.viewModel.close()
}
