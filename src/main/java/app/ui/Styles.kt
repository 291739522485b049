package app.ui

/** Style ids that BaseBottomSheetFragment names (written from its caller): its dialog theme is the bottom sheets' one. */
object Styles {
    @JvmField
    val bottomSheetDialogTheme = R.style.PhotoTanBottomDialog
}
