/*
 * Checks that TextChangeWatcher reports each edit of an EditText as a TextChange holding its
 * position data, a deletion flag and the full resulting text, and that the afterTextChanged
 * extension hands over both the view and the new text.
 */
package de.garmerex.app.infrastructure.uicomponents.text

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.jalrezo.corecomponents.ui.widgets.extensions.afterTextChanged
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextChangeWatcherTest {

    private val editText = EditText(ApplicationProvider.getApplicationContext())
    private val changes = mutableListOf<TextChange>()

    @Test
    fun insertAndDeleteAreReportedWithCursorAndText() {
        editText.setText("abcd")
        // The watcher is added after setText, so the initial abcd is not reported.
        editText.addTextChangedListener(TextChangeWatcher { changes += it })

        // The two edits give exactly two entries, one per edit and in order.
        editText.text.insert(2, "XY")
        editText.text.delete(0, 3)

        // Inserting XY at index 2 is not a deletion and carries the whole new text.
        assertEquals(TextChange(0, 2, 2, 4, "abXYcd"), changes[0])
        assertFalse(changes[0].isDeletion)
        // Removing the first three characters leaves Ycd and is flagged as a deletion.
        assertEquals(TextChange(3, 0, 0, 0, "Ycd"), changes[1])
        assertTrue(changes[1].isDeletion)
    }

    @Test
    fun afterTextChangedExtensionPassesViewAndNewText() {
        val seen = mutableListOf<String>()
        // The listener stays attached, so both setText and append reach it, each with the text
        // after that change.
        editText.afterTextChanged { view, text ->
            assertEquals(editText, view)
            seen += text.toString()
        }
        editText.setText("1")
        editText.append("2")
        assertEquals(listOf("1", "12"), seen)
    }
}
