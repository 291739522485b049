/*
 * Full-screen error screen driven by a FullScreenErrorViewModel that is built from this fragment's
 * navigation arguments. On view creation it asks a ContainerActivity host to enter full screen. It
 * then turns the view model's close events into a back press and its navigation events into
 * navigateTo calls. setViewModel hands the binding model to the generated data-binding class so
 * the layout can read it.
 */
package de.garmerex.phototan.infrastructure.util.ui.fullscreenerror

import Lp.D
import Lp.M
import Lp.e

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import com.garmerex.photoTAN.BaseBindingFragment
import com.garmerex.photoTAN.FragmentFullScreenErrorBinding
import com.garmerex.photoTAN.FullScreenErrorBindingModel
import com.garmerex.photoTAN.FullScreenErrorViewModel
import com.garmerex.photoTAN.LiveDataBinder

import de.garmerex.phototan.R
import de.garmerex.phototan.container.ui.ContainerActivity

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FullScreenErrorFragment: BaseBindingFragment<FullScreenErrorBindingModel>() {
    /**
     * Koin passes the parsed navigation arguments as the view model's parameter, read from args
     * when the view model is first resolved.
     */
    override val viewModel: FullScreenErrorViewModel by viewModel { parametersOf(args) }

    override val layoutId = R.layout.fragment_full_screen_error

    private val args: FullScreenErrorFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ContainerActivity)?.enterFullScreen()

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.closeEvent().observe(viewLifecycleOwner, Observer { activity?.onBackPressed() })

        // The last callback is empty, so that case does nothing on this screen.
        LiveDataBinder.observe(viewModel.navigation(), viewLifecycleOwner, { navigateTo(it) }, { })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setViewModel(binding: ViewDataBinding, viewModel: FullScreenErrorBindingModel) {
        (this.binding as FragmentFullScreenErrorBinding).setViewModel(viewModel)
    }

    companion object {
        private val APP2APP_NAV_GRAPH_LABEL: String

        init {
            // The label is decoded at runtime.
            val key = (M.h() xor -1927).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = Lp.R("")
            var i = 0
            while (reader.D()) {
                val current = reader.x()
                val decoder = D.P(current)
                val code = decoder.L(current)
                codePoints[i] = decoder.i(e.P(key + key + key, i) + code)
                i++
            }
            APP2APP_NAV_GRAPH_LABEL = String(codePoints, 0, i)
        }
    }
}
