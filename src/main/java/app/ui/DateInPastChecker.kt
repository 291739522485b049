package app.ui

import java.util.Calendar
import java.util.Date

class DateInPastChecker(private val timeProvider: ObservableState<Long>) : DispatchTarget3 {

    override fun signalReady(): Boolean {
        val currentDate = Date(timeProvider.get())
        val calendar = Calendar.getInstance()
        val currentCalendar = Calendar.getInstance()
        currentCalendar.time = currentDate
        return if (calendar.get(Calendar.YEAR) > currentCalendar.get(Calendar.YEAR)) {
            true
        } else {
            // Calendar field derived from the seed at runtime
            val field = TextSeed.getIntSeed() xor 0x78b715a6
            calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR) && calendar.get(field) > currentCalendar.get(field)
        }
    }

    // Nothing is routed through the dispatcher: the check above is called directly.
    override fun dispatchCommand(command: Int, vararg payload: Any?): Any? = null
}
