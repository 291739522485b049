package com.garmerex.photoTAN

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import de.garmerex.phototan.infrastructure.common.ui.snackbar.SnackBarView

/**
 * Binding of `fragment_cronto_scan` (what data binding's generator would have made): its snack bar, which shows the
 * view model's messages once bound, the view model and the menu's listener.
 */
class FragmentCrontoScanBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {

    @JvmField
    val snackBar: SnackBarView = root.findViewById<SnackBarView>(R.id.snackBar)!!

    private var boundViewModel: CrontoScanViewModel? = null

    private var pending = false

    init {
        root.tag = null
        setRootTag(root)
    }

    fun setViewModel(viewModel: CrontoScanViewModel?) {
        boundViewModel = viewModel
        pending = true
        requestRebind()
    }

    /** The menu's buttons: help, legal, settings. */
    fun setListener(listener: MenuClickListener) {
        root.findViewById<View>(R.id.helpButton)!!.setOnClickListener { listener.onHelpClick() }
        root.findViewById<View>(R.id.legalButton)!!.setOnClickListener { listener.onLegalClick() }
        root.findViewById<View>(R.id.settingsButton)!!.setOnClickListener { listener.onSettingsClick() }
    }

    override fun setVariable(variableId: Int, variable: Any?) = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        pending = false
        boundViewModel?.let { snackBar.bindViewModel(it) }
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings() = pending
}
