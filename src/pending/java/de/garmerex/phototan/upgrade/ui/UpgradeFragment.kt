package de.garmerex.phototan.upgrade.ui

import Lp.c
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

import com.garmerex.photoTAN.ActivationWizard
import com.garmerex.photoTAN.BaseBindingFragment
import app.ui.BaseViewModel
import com.garmerex.photoTAN.TextItem
import com.garmerex.photoTAN.TextStyler
import com.garmerex.photoTAN.UpgradeFragmentBinding
import com.garmerex.photoTAN.UpgradeViewModel
import com.garmerex.photoTAN.ViewModelOwnerFactory
import com.garmerex.photoTAN.ViewModelProvider
import com.garmerex.photoTAN.bindObserver
import com.google.android.material.button.MaterialButton

import de.garmerex.phototan.container.ui.ContainerActivity
import de.garmerex.phototan.infrastructure.util.ui.view.processbar.ProcessBarView

class UpgradeFragment : BaseBindingFragment() {
    override val layoutId = 2131493010

    private val upgradeViewModel: UpgradeViewModel by lazy(ViewModelProvider(this, null, ViewModelOwnerFactory(this)))

    private val args: UpgradeFragmentArgs by navArgs()

    override fun getViewModel(): UpgradeViewModel = upgradeViewModel

    override fun setViewModel(
        binding: ViewDataBinding,
        viewModel: BaseViewModel
    ) = setViewModel(binding, viewModel as UpgradeViewModel)

    fun setViewModel(binding: ViewDataBinding, viewModel: UpgradeViewModel) {
        (this.binding as UpgradeFragmentBinding).vm = viewModel
    }

    private fun buildEndButton() = (layoutInflater
        .inflate(2131492901, (binding as UpgradeFragmentBinding).root as ViewGroup, false) as MaterialButton)
        .apply {
            val textItems: List<TextItem> = upgradeViewModel.getActivationWizardStartButtonTextItems(
                c.N("", d.P(w.h(), 14006).toShort()),
                c.L("", (v.N() xor 0xfffffddb.toInt()).toShort(), d.N(v.N(), -22382).toShort())
            )
            TextStyler.applyTextItems(this, textItems)

            (text as Spannable).setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, 2131034335)),
                0,
                this.text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val dimension = resources.getDimension(2131099914).toInt()
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dimension)
        }

    private fun buildStartButton() = (layoutInflater
        .inflate(2131492899, (binding as UpgradeFragmentBinding).root as ViewGroup, false) as MaterialButton)
        .apply {
            icon = ContextCompat.getDrawable(context, 2131165458)
            iconTint = ContextCompat.getColorStateList(context, 2131034183)

            val dimension = resources.getDimension(2131099914).toInt()
            layoutParams = LinearLayout.LayoutParams(dimension, dimension)
            translationX = -resources.getDimension(2131099915)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? ContainerActivity)?.showProcessBar()

        activity?.findViewById<ProcessBarView>(ActivationWizard.PROCESS_BAR_ID)
            ?.bindViewModel(
                processBarViewModel = upgradeViewModel,
                lifecycleOwner = viewLifecycleOwner
            )

        activity?.findViewById<ProcessBarView>(ActivationWizard.PROCESS_BAR_ID)
            ?.setStartView(buildEndButton())
        activity?.findViewById<ProcessBarView>(ActivationWizard.PROCESS_BAR_ID)
            ?.setEndView(buildStartButton())

        upgradeViewModel.onSuccess.bindObserver(viewLifecycleOwner, { navigateTo(it) })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
