/*
 * Shows the order-letter status page: a fragment that lazily resolves its view model, binds it
 * into a page-header layout and hosts the status screen inside the headline view. Once the view
 * exists, it connects navigation results and navigation events to callbacks scoped to the view
 * lifecycle.
 */
package de.garmerex.phototan.orderactivationletter.status.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.ui.ActivationGuideActions
import app.ui.BaseBindingFragment
import app.ui.OrderStatusTabsLambda
import app.ui.FragmentProvider
import app.ui.OrderLetterNavigationCallback
import app.ui.PageHeaderBinding
import app.ui.ResourceIds
import app.ui.ViewModelResolverLambda2
import app.ui.observeResult
import obbezo.setClickableContent
import kotlin.LazyThreadSafetyMode

class OrderActivationLetterStatusFragment : BaseBindingFragment<ActivationGuideActions, PageHeaderBinding>() {
    override val layoutId: Int = ResourceIds.fragment_order_letter_status

    /**
     * NONE skips synchronization, so the view model must only be accessed from one thread.
     */
    override val viewModel: ActivationGuideActions by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelResolverLambda2(this, null, FragmentProvider(this), null, null),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView()
        // The view lifecycle owner is used so that a view recreated after a back-stack return does
        // not stack duplicate observers.
        viewModel.navigationDirections
            .observeResult(viewLifecycleOwner, OrderLetterNavigationCallback(this))
        viewModel.navigationEvents
            .observe(
                viewLifecycleOwner,
                Observer(OrderStatusTabsLambda(this)),
            )

        (binding as PageHeaderBinding).headlineView.setClickableContent {
            OrderActivationLetterStatusScreen(viewModel = viewModel)
        }
    }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: ActivationGuideActions) {
        // Binds through the fragment's own binding, not the parameter
        (this.binding as PageHeaderBinding).setViewModel(viewModel)
    }
}
