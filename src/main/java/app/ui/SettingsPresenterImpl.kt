package app.ui

import android.content.Context

/** The preview's presenter of `SettingsItem`: the switches change nothing there. */
class SettingsPresenterImpl(private val context: Context) : SettingsPresenter {
    override fun setUnclassFeatureFlag(checked: Boolean) {}
    override fun setDefaultFeatureFlag(checked: Boolean) {}
}
