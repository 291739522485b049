package app.ui

/** A view model that drives a multi-step process: the container's process bar hands its clicks on. */
interface ProcessViewModel {
    fun onBackClicked()

    fun onCloseClicked()

    fun onHelpClicked()
}
