package app.ui

import androidx.databinding.ViewDataBinding

interface ViewBinder<VM : BaseViewModel, B : ViewDataBinding> {
    val layoutId: Int
    val binding: B

    fun bindViewModel(binding: ViewDataBinding, viewModel: VM)
}
