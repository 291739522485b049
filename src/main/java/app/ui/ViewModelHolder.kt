/*
 * Interface exposing a viewModel typed as a PhotoTanRouter subtype. dispatch defaults to null.
 */
package app.ui

interface ViewModelHolder<VM : PhotoTanRouter> {
    fun dispatch(id: Int, vararg args: Any?): Any? = null
    val viewModel: VM
}
