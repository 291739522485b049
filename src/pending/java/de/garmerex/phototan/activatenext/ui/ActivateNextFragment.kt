package de.garmerex.phototan.activatenext.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.garmerex.photoTAN.ActivateNextBinding
import com.garmerex.photoTAN.ActivateNextErrorHandler
import com.garmerex.photoTAN.ActivateNextObserver
import com.garmerex.photoTAN.ActivateNextViewModel
import com.garmerex.photoTAN.BaseBindingFragment
import app.ui.BaseViewModel
import com.garmerex.photoTAN.LiveDataBinder
import de.garmerex.phototan.container.ui.ContainerActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivateNextFragment : BaseBindingFragment() {

    override val viewModel: ActivateNextViewModel by viewModel()

    override val layoutId: Int = 2131492895

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ContainerActivity)?.onFragmentShown()

        LiveDataBinder.observe(
            data = viewModel.getResult(),
            lifecycleOwner = viewLifecycleOwner,
            event = ActivateNextObserver(this),
            errorHandler = ActivateNextErrorHandler
        )
    }

    fun setViewModel(binding: ViewDataBinding, viewModel: ActivateNextViewModel) {
        // The fragment's own binding receives the view model, not the passed one
        (this.binding as ActivateNextBinding).viewModel = viewModel
    }

    override fun setViewModel(binding: ViewDataBinding, viewModel: BaseViewModel) {
        setViewModel(binding, viewModel as ActivateNextViewModel)
    }
}
