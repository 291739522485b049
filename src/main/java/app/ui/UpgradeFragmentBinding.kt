package app.ui

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of `upgrade_fragment` (what data binding's generator would have made): holds the view model, binds no view. */
class UpgradeFragmentBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {

    var vm: UpgradeViewModel? = null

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
