/*
 * Shows the screen that follows discarding biometry: it inflates the layout named by layoutId,
 * hides the header and fills the doneButton view with composable content built around this
 * fragment. Navigation results from the view model are observed for the life of the view and
 * passed to BiometryDiscardedNavigation, with errors going to ErrorLogger. The view model is built
 * only on first use.
 */
package de.garmerex.phototan.biometryDiscarded.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import app.ui.BaseBindingFragment
import app.ui.ContentBinding
import app.ui.BiometryDiscardedComposable
import app.ui.BiometryDiscardedNavigation
import app.ui.PhotoTanLoginViewModel2
import app.ui.BiometryParametersProvider
import app.ui.ErrorLogger
import app.ui.FragmentViewModelLazy2
import app.ui.LayoutIds
import app.ui.FragmentParams
import app.ui.UiStateHolder2
import app.ui.observeResult
import obbezo.setClickableContent as setComposeContent

class BiometryDiscardedFragment : BaseBindingFragment<UiStateHolder2, ContentBinding>() {

    override val layoutId: Int = LayoutIds.biometryDiscarded

    // Resolved on first access; the fragment is the owner and supplies the creation parameters
    private val viewModelLazy: Lazy<PhotoTanLoginViewModel2> = lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelLazy2(
            this,
            null,
            { this },
            null,
            BiometryParametersProvider(this)
        )
    )

    /**
     * navArgs reads the fragment's arguments only when the value is first accessed.
     */
    val argsLazy: Lazy<FragmentParams> = navArgs()

    /**
     * Reading this property is what creates the view model, through viewModelLazy, on first
     * access.
     */
    override val viewModel: PhotoTanLoginViewModel2
        get() = viewModelLazy.value

    private fun initialize() {
        val composeView = binding.doneButton
        // 0x7E709B6A is the key of the screen's composable content
        composeView.setComposeContent { BiometryDiscardedComposable(this)() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView()

        // Tying observation to viewLifecycleOwner ends it when the view is destroyed, even if the
        // fragment lives on.
        viewModel.navigationDirections.observeResult(
            viewLifecycleOwner,
            BiometryDiscardedNavigation(this),
            ErrorLogger
        )
        binding.header.visibility = View.GONE

        val composeView = binding.doneButton
        // 0x7E709B6A is the key of the screen's composable content
        composeView.setComposeContent { BiometryDiscardedComposable(this)() }
    }

    override fun bindViewModel(content: ViewDataBinding, viewModelState: UiStateHolder2) {
        // Each state the base class passes in becomes the binding's model.
        binding.setModel(viewModelState)
    }
}
