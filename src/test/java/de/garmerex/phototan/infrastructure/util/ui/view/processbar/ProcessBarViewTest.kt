/*
 * Binds a ProcessBarView to a stub view model whose process state is a MutableLiveData that starts
 * pending, with the resumed activity as the lifecycle owner, and counts start view clicks. Two
 * buttons are set as the start view in turn, and the second is clicked once while pending and once
 * after pending ends.
 */
package de.garmerex.phototan.infrastructure.util.ui.view.processbar

import android.app.Application
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.ui.ProcessBarViewModel
import app.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A new start view takes the old one's place, and the bar takes no click while its process is pending.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProcessBarViewTest {

    @Test
    fun replacesStartViewAndIgnoresClicksWhilePending() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pending = MutableLiveData(true)
        var clicks = 0
        val bar = ProcessBarView(activity, null)
        bar.bindViewModel(object : ProcessBarViewModel {
            override fun getProcessState() = pending
            override fun onStartViewClicked() { clicks++ }
        }, activity)
        fun button() = Button(activity).apply { layoutParams = ViewGroup.LayoutParams(100, 100) }
        val first = button()
        val second = button()
        bar.setStartView(first)
        bar.setStartView(second)

        // Setting a second start view detaches the first, and the new view takes the bar's start
        // view id.
        assertNull(first.parent)
        assertEquals(R.id.process_bar_view_start_view, second.id)
        second.performClick()
        // While pending is true, the click does not reach onStartViewClicked.
        assertEquals(0, clicks)
        pending.value = false
        second.performClick()
        // Once pending is false, a single click counts exactly once.
        assertEquals(1, clicks)
    }
}
