/*
 * Passes a Boolean to the store as the status for this page's title.
 */
package app.ui

class SettingsUpdater(
    private val owner: AccountViewStateStore,
    private val settings: PageConfig
) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        owner.setStatus(settings.title, enabled)
    }
}
