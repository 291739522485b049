package app.ui

object EmptyState3 : BaseComponent(null) {
    const val ID = 0
}
