package app.ui

interface AppRatingGate {
    /**
     * Rating of the app is available
     */
    val isAppRatingAvailable: Boolean

}
