package app.ui

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of `activate_next` (what data binding's generator would have made): holds the view model, binds no view. */
class ActivateNextBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {

    var viewModel: ActivateNextViewModel? = null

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
