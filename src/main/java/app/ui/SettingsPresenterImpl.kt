package app.ui

import android.content.Context

/** The preview's presenter of `SettingsItem` (written from its one caller): the switches change nothing there. */
class SettingsPresenterImpl(private val context: Context) : SettingsPresenter {
    override fun setUnclassFeatureFlag(checked: Boolean) {}
    override fun setDefaultFeatureFlag(checked: Boolean) {}
}
