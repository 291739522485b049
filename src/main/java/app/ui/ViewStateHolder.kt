package app.ui

/** A screen's view model whose screen asks it to move on. */
interface ViewStateHolder : PhotoTanRouter {
    fun requestRefresh()
}
