/*
 * Callback that takes a BaseConfig and returns without reading or changing it.
 */
package app.ui

internal object RequireNotNullAction : (BaseConfig) -> Unit {
    override fun invoke(config: BaseConfig) {
    }
}
