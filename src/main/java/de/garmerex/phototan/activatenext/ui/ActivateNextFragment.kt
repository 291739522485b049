/*
 * Runs a data-binding screen whose view model comes from Koin. Once the view exists, it tells the
 * host activity that the fragment is shown, but only when that host is a ContainerActivity. It
 * then hands the view model's result, an ActivateNextObserver and ActivateNextErrorHandler to
 * LiveDataBinder under the view's lifecycle. The base class's bindViewModel hook routes into
 * setViewModel, which puts the view model on this fragment's own binding.
 */
package de.garmerex.phototan.activatenext.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.ActivateNextBinding
import app.ui.ActivateNextErrorHandler
import app.ui.ActivateNextObserver
import app.ui.ActivateNextViewModel
import app.ui.BaseBindingFragment
import app.ui.BaseViewModel
import app.ui.LiveDataBinder
import app.ui.R
import de.garmerex.phototan.container.ui.ContainerActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivateNextFragment : BaseBindingFragment<ActivateNextViewModel, ActivateNextBinding>() {

    override val viewModel: ActivateNextViewModel by viewModel()

    override val layoutId: Int = R.layout.activate_next

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ContainerActivity)?.onFragmentShown()

        // This runs on every view creation, each time against the new view's lifecycle owner.
        LiveDataBinder.observe(
            data = viewModel.getResult(),
            lifecycleOwner = viewLifecycleOwner,
            event = ActivateNextObserver(this),
            errorHandler = ActivateNextErrorHandler
        )
    }

    fun setViewModel(binding: ViewDataBinding, viewModel: ActivateNextViewModel) {
        // The fragment's own binding receives the view model, not the passed one
        this.binding.viewModel = viewModel
    }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: ActivateNextViewModel) {
        setViewModel(binding, viewModel)
    }
}
