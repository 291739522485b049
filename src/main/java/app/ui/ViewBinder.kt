/*
 * Contract for components that pair a layout resource with its data binding and view model.
 */
package app.ui

import androidx.databinding.ViewDataBinding

interface ViewBinder<VM : PhotoTanRouter, B : ViewDataBinding> {
    val layoutId: Int
    val binding: B

    fun bindViewModel(binding: ViewDataBinding, viewModel: VM)
}
