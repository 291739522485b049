package de.garmerex.phototan.biometryDiscarded.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import app.ui.BaseBindingFragment
import app.ui.BiometryDiscardedBinding
import app.ui.BiometryDiscardedComposable
import app.ui.BiometryDiscardedNavigation
import app.ui.BiometryDiscardedViewModel
import app.ui.BiometryParametersProvider
import app.ui.DefaultLiveDataCallback
import app.ui.FragmentOwnerProducer
import app.ui.LayoutIds
import app.ui.ScreenArgs
import app.ui.ViewModelResolver3
import app.ui.observeLiveData
import app.ui.setComposeContent
import app.ui.setVisible

class BiometryDiscardedFragment : BaseBindingFragment<BiometryDiscardedViewModel>() {

    override val layoutId: Int = LayoutIds.biometryDiscarded

    // Resolved on first access; the fragment is the owner and supplies the creation parameters
    private val viewModelLazy: Lazy<BiometryDiscardedViewModel> = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelResolver3(
            this,
            null,
            FragmentOwnerProducer(this),
            null,
            BiometryParametersProvider(this)
        )
    )

    private val args: ScreenArgs by navArgs()

    override fun getViewModel(): BiometryDiscardedViewModel {
        return viewModelLazy.value
    }

    private fun initialize() {
        val composeView = (binding as BiometryDiscardedBinding).doneButton
        // 0x7E709B6A is the key of the screen's composable content
        setComposeContent(
            composeView,
            composableLambdaInstance(0x7E709B6A, true, BiometryDiscardedComposable(this))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView()

        observeLiveData(
            getViewModel().navigation,
            viewLifecycleOwner,
            BiometryDiscardedNavigation(this),
            DefaultLiveDataCallback.INSTANCE
        )
        setVisible((binding as BiometryDiscardedBinding).header, false)

        val composeView = (binding as BiometryDiscardedBinding).doneButton
        // 0x7E709B6A is the key of the screen's composable content
        setComposeContent(
            composeView,
            composableLambdaInstance(0x7E709B6A, true, BiometryDiscardedComposable(this))
        )
    }

    override fun bindState(content: ViewDataBinding, viewModelState: BiometryDiscardedViewModel) {
        (binding as BiometryDiscardedBinding).model = viewModelState
    }
}
