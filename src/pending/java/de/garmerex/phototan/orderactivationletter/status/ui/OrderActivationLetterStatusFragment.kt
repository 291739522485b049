package de.garmerex.phototan.orderactivationletter.status.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.ui.ActivationGuideActions
import app.ui.BaseBindingFragment
import app.ui.EventConsumer
import app.ui.FragmentProvider
import app.ui.OrderLetterNavigationCallback
import app.ui.PageHeaderBinding
import app.ui.ResourceIds
import app.ui.ViewModelResolverLambda
import obbezo.observeData
import obbezo.setComposeContent
import kotlin.LazyThreadSafetyMode

class OrderActivationLetterStatusFragment : BaseBindingFragment<ActivationGuideActions>() {
    override val layoutResId: Int = ResourceIds.fragment_order_letter_status

    val viewModel: ActivationGuideActions by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelResolverLambda(this, null, FragmentProvider(this), null, null),
    )

    override fun createViewModelProvider(): ActivationGuideActions = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        viewModel.getNavigationDirections()
            .observeData(viewLifecycleOwner, OrderLetterNavigationCallback(this))
        viewModel.getNavigationEvent()
            .observe(
                viewLifecycleOwner,
                Observer(EventConsumer(this)),
            )

        setComposeContent((binding as PageHeaderBinding).composeView) {
            OrderActivationLetterStatusScreen(viewModel = viewModel)
        }
    }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: ActivationGuideActions) {
        // Binds through the fragment's own binding, not the parameter
        (this.binding as PageHeaderBinding).bindActions(viewModel)
    }
}
