/*
 * The onEvent helper throws ClassCastException unless the event is a BusyStateSource, and
 * exceedsLimit tests a Float against FloatLimit.value.
 */
package app.ui

object EventHandlers2 {
    @JvmStatic
    fun onEvent(event: SeedProvider2) {
        event as BusyStateSource
    }

    @JvmStatic
    fun Float.exceedsLimit(): Boolean = this > FloatLimit.value
}
