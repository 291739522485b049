package app.ui

import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertFalse
import org.junit.Test
import java.util.Calendar

class DateInPastCheckerTest {

    // January 1st of next year is not in the past (the day of year now is later, except on January 1st).
    @Test
    fun dateInALaterYearIsNotInThePast() {
        val stored = Calendar.getInstance().apply {
            set(get(Calendar.YEAR) + 1, Calendar.JANUARY, 1, 0, 0, 0)
        }.timeInMillis
        val time = object : ObservableState<Long> {
            override fun getSubject(): BehaviorSubject<Long> = BehaviorSubject.createDefault(stored)
            override fun isActive() = true
            override fun clear() {}
            override fun get() = stored
            override fun set(value: Long) {}
        }
        assertFalse(DateInPastChecker(time).signalReady())
    }
}
