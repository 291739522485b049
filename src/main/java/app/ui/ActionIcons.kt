package app.ui

/** Icons of the snack bar's primary and secondary action (drawables from res). */
object ActionIcons {
    val primary: Int = R.drawable.ic_status_info
    val secondary: Int = R.drawable.ic_status_warning
}
