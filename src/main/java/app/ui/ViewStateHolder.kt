package app.ui

/** A screen's view model whose screen asks it to move on (written from UnitReceiverFunction, its caller). */
interface ViewStateHolder : PhotoTanRouter {
    fun requestRefresh()
}
