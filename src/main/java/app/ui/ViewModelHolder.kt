package app.ui

interface ViewModelHolder<VM : BaseViewModel> {
    fun dispatch(id: Int, vararg args: Any): Any?
    fun getViewModel(): VM
}
