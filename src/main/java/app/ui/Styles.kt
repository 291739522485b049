package app.ui

/** Style ids that BaseBottomSheetFragment names: its dialog theme is the bottom sheets' one. */
object Styles {
    @JvmField
    val bottomSheetDialogTheme = R.style.PhotoTanBottomDialog
}
