/*
 * Inflates a data-binding layout for the fragment, keeps the binding only while the view exists,
 * binds it to the view model, and on refresh moves focus to a button in the hosting container's
 * process bar. The binding getter and each lifecycle override pass a fixed code to one private
 * dispatcher, which picks a branch by the code modulo 8302. As a result the binding is created in
 * onCreateView, bound in onViewCreated and cleared in onDestroyView, in that order.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.button.MaterialButton
import de.garmerex.phototan.container.ui.ContainerActivity

// Dispatch codes are reduced modulo this value to select a branch.
private const val DISPATCH_MODULUS = 8302

/**
 * Abstract fragment to handling data binding. Subclasses provide the layout id from which this fragment
 * inflates the binding object.
 *
 */
abstract class BaseBindingFragment<VM : PhotoTanRouter, B : ViewDataBinding> : ViewModelFragment<VM>(), ViewBinder<VM, B> {

    @JvmField
    var viewBinding: B? = null

    /**
     * 556193 mod 8302 is 8261, which returns viewBinding with a non-null assertion, so reading
     * this before onCreateView or after onDestroyView throws.
     */
    override val binding: B get() = dispatchView(556193) as B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 813685 mod 8302 is 89, the inflate branch, which expects inflater and container as
        // args[0] and args[1].
        return dispatchView(813685, inflater, container, savedInstanceState) as View
    }

    override fun onDestroyView() {
        dispatchView(448400)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dispatchView(564646, view, savedInstanceState)
    }

    fun refresh() {
        dispatchView(572850)
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return dispatchView(code, *args)
    }

    private fun dispatchView(code: Int, vararg args: Any?): Any? {
        when (val branch = code % DISPATCH_MODULUS) {
            12 -> {
                activity?.takeIf { it is ContainerActivity }
                        ?.let { it as ContainerActivity }
                        ?.activityBinding
                        ?.processBar
                        ?.findViewById<MaterialButton>(ViewIds.buttonId)
                        ?.requestFocus()
            }
            8261 -> {
                return viewBinding!!
            }
            89 -> {
                val inflater = args[0] as LayoutInflater
                val container = args[1] as ViewGroup?
                viewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
                // Reads through the binding getter, so this depends on the assignment just above;
                // the view is inflated with attachToParent false, and the fragment framework adds
                // it to the container.
                return binding.root
            }
            92 -> {
                // Dropped before super.onDestroyView so the fragment holds no reference to the
                // destroyed view hierarchy.
                viewBinding = null
                viewModel.onDestroyView()
                super.onDestroyView()
            }
            110 -> {
                val view = args[0] as View
                val savedInstanceState = args[1] as Bundle?
                bindViewModel(binding, viewModel)
                binding.lifecycleOwner = viewLifecycleOwner
                super.onViewCreated(view, savedInstanceState)
            }
            else -> return super.dispatch(branch, *args)
        }
        return null
    }

}
