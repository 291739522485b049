package app.ui

/** The two switches of the 3-D Secure settings item. */
interface SettingsPresenter {
    fun setUnclassFeatureFlag(checked: Boolean)
    fun setDefaultFeatureFlag(checked: Boolean)
}
