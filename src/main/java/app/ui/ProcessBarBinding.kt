package app.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of `process_bar` (what data binding's generator would have made): the bar's row and its view model. */
class ProcessBarBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {

    @JvmField
    val rootLayout: ConstraintLayout = root as ConstraintLayout

    var viewModel: ProcessBarViewModel? = null

    init {
        root.tag = null
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, variable: Any?) = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false
}
