/*
 * Hosts the upgrade step of the activation wizard. The fragment binds its Koin-provided
 * UpgradeViewModel to the data-binding layout. When its view is created, it shows the host
 * activity's process bar, attaches the same view model to that bar, and installs two buttons: a
 * text button at the start and an icon button at the end. Navigation happens whenever the view
 * model emits an onSuccess event.
 */
package de.garmerex.phototan.upgrade.ui

import Lp.d
import Lp.v
import Lp.w

import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs

import app.ui.ActivationWizard
import app.ui.BaseBindingFragment
import app.ui.BaseViewModel
import app.ui.ChallengeState as TextItem
import app.ui.R
import app.ui.StringDecoder
import app.ui.TextStyler
import app.ui.UpgradeFragmentBinding
import app.ui.UpgradeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.observeEvent as bindObserver
import com.google.android.material.button.MaterialButton

import de.garmerex.phototan.container.ui.ContainerActivity
import de.garmerex.phototan.infrastructure.util.ui.view.processbar.ProcessBarView

class UpgradeFragment : BaseBindingFragment<UpgradeViewModel, UpgradeFragmentBinding>() {
    override val layoutId = R.layout.upgrade_fragment

    /**
     * Resolved lazily through Koin; the viewModel override below returns this same instance, so
     * the base class and this fragment share it.
     */
    private val upgradeViewModel: UpgradeViewModel by viewModel()

    private val args: UpgradeFragmentArgs by navArgs()

    override val viewModel: UpgradeViewModel get() = upgradeViewModel

    /**
     * Ignores the passed binding and sets vm on the fragment's own binding, so layout expressions
     * read this view model.
     */
    override fun bindViewModel(
        binding: ViewDataBinding,
        viewModel: UpgradeViewModel
    ) = setViewModel(binding, viewModel)

    fun setViewModel(binding: ViewDataBinding, viewModel: UpgradeViewModel) {
        this.binding.vm = viewModel
    }

    /**
     * Inflated against the root for layout params but not attached; the caller hands it to the
     * process bar.
     */
    private fun buildStartButton() = (layoutInflater
        .inflate(R.layout.upgrade_text_button, binding.root as ViewGroup, false) as MaterialButton)
        .apply {
            // The two decoded strings are the arguments from which the view model builds the
            // button's text items.
            val textItems: List<TextItem> = upgradeViewModel.getActivationWizardStartButtonTextItems(
                StringDecoder.decodeString("", d.P(w.h(), 14006).toShort()),
                StringDecoder.decodeString("", (v.N() xor 0xfffffddb.toInt()).toShort(), d.N(v.N(), -22382).toShort())
            )
            // After styling, the text must be Spannable, because the next step casts it and colors
            // its full length primary.
            TextStyler.applyTextItems(this, textItems)

            (text as Spannable).setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                0,
                this.text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Fixed height with wrap-content width, so the button grows with its text.
            val dimension = resources.getDimension(R.dimen.process_bar_button_size).toInt()
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dimension)
        }

    private fun buildEndButton() = (layoutInflater
        .inflate(R.layout.upgrade_icon_button, binding.root as ViewGroup, false) as MaterialButton)
        .apply {
            icon = ContextCompat.getDrawable(context, R.drawable.button_icon)
            iconTint = ContextCompat.getColorStateList(context, R.color.colorPrimary)

            val dimension = resources.getDimension(R.dimen.process_bar_button_size).toInt()
            // Square button sized like the start button.
            layoutParams = LinearLayout.LayoutParams(dimension, dimension)
            // Negative translation shifts it left visually only; layout measurement is unaffected.
            translationX = -resources.getDimension(R.dimen.process_bar_button_offset)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? ContainerActivity)?.showProcessBar()

        // Uses viewLifecycleOwner so the bar's observers stop at onDestroyView; if the activity or
        // bar is missing, each step is skipped.
        activity?.findViewById<ProcessBarView>(ActivationWizard.PROCESS_BAR_ID)
            ?.bindViewModel(
                viewModel = upgradeViewModel,
                lifecycleOwner = viewLifecycleOwner
            )

        // New buttons are built on each view creation and replace the bar's previous start and end
        // views.
        activity?.findViewById<ProcessBarView>(ActivationWizard.PROCESS_BAR_ID)
            ?.setStartView(buildStartButton())
        activity?.findViewById<ProcessBarView>(ActivationWizard.PROCESS_BAR_ID)
            ?.setEndView(buildEndButton())

        // Each success event value is passed to navigateTo, observed only while the view exists.
        upgradeViewModel.onSuccess.bindObserver(viewLifecycleOwner, { navigateTo(it) })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
