package app.ui

object ComposeDefaults {
    const val NONE = 0
    val DEFAULT: SerialPhotoTanUriNavDirections = SerialPhotoTanUriNavDirections()
}
