/*
 * Turns one row of the event table back into an Event subclass, reversing FromEventMapper. The
 * columns shared by all events are read first; then the type column, parsed as an EventType name,
 * picks the constructor and any extra columns it needs. Missing optional text gets a default, but
 * required columns are asserted non-null and throw when NULL. Two private cursor helpers look
 * every column up by name.
 */
package com.dynatrace.android.sessionreplay.data.mappers

import android.database.Cursor
import com.dynatrace.android.sessionreplay.data.db.sqlite.contracts.Contract.EventEntry
import com.dynatrace.android.sessionreplay.model.AlertViewAction
import com.dynatrace.android.sessionreplay.model.AlertViewEvent
import com.dynatrace.android.sessionreplay.model.CompoundButtonAction
import com.dynatrace.android.sessionreplay.model.CompoundButtonEvent
import com.dynatrace.android.sessionreplay.model.CustomEvent
import com.dynatrace.android.sessionreplay.model.DisplayViewEvent
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.EventType
import com.dynatrace.android.sessionreplay.model.FragmentEvent
import com.dynatrace.android.sessionreplay.model.GenericEvent
import com.dynatrace.android.sessionreplay.model.GestureEvent
import com.dynatrace.android.sessionreplay.model.InputEndEvent
import com.dynatrace.android.sessionreplay.model.InputKeystrokeEvent
import com.dynatrace.android.sessionreplay.model.InputStartEvent
import com.dynatrace.android.sessionreplay.model.KeyboardHiddenEvent
import com.dynatrace.android.sessionreplay.model.KeyboardPosition
import com.dynatrace.android.sessionreplay.model.KeyboardShownEvent
import com.dynatrace.android.sessionreplay.model.LifecycleAction
import com.dynatrace.android.sessionreplay.model.LifecycleEvent
import com.dynatrace.android.sessionreplay.model.UIMetadata
import java.util.Date

/**
 * Reads one event row back into the event class of its type column; a type without its own class
 * comes back as a GenericEvent. Gesture checkpoints are attached by the DAO.
 */
internal class ToEventMapper : Mapper<Cursor, Event> {
    override fun map(input: Cursor): Event = with(input) {
        // A NULL id throws NullPointerException, so the row cannot be read at all.
        val id = string(EventEntry.COLUMN_EVENT_ID)!!
        val startTime = Date(getLong(getColumnIndexOrThrow(EventEntry.COLUMN_START_TIME)))
        // Stays null when the column is NULL and is passed on as null.
        val screenshotId = string(EventEntry.COLUMN_SCREENSHOT_ID)
        val screenshotSize = getLong(getColumnIndexOrThrow(EventEntry.COLUMN_SCREENSHOT_SIZE))
        // Only the view height decides whether metadata exists. When it holds a value, all five
        // view columns are read, and a masked value of 1 gives true while 0 gives false.
        val metadata = if (isNull(getColumnIndexOrThrow(EventEntry.COLUMN_VIEW_HEIGHT))) null else UIMetadata(
            int(EventEntry.COLUMN_VIEW_HEIGHT),
            int(EventEntry.COLUMN_VIEW_WIDTH),
            int(EventEntry.COLUMN_VIEW_POSITION_X),
            int(EventEntry.COLUMN_VIEW_POSITION_Y),
            int(EventEntry.COLUMN_VIEW_MASKED) != 0
        )
        // Read once for every row, but dereferenced only in the lifecycle, alert-view and
        // compound-button branches.
        val subtype = string(EventEntry.COLUMN_EVENT_SUBTYPE)
        // A NULL type throws NullPointerException, and a stored name that matches no constant
        // makes valueOf throw IllegalArgumentException.
        when (val type = EventType.valueOf(string(EventEntry.COLUMN_TYPE)!!)) {
            // A custom event needs its name, so a NULL name column throws.
            EventType.CUSTOM -> CustomEvent(string(EventEntry.COLUMN_NAME)!!, id, startTime, screenshotId, screenshotSize, metadata)
            // A gesture keeps only its id and start time; the screenshot and metadata columns are
            // not used for it.
            EventType.GESTURE -> GestureEvent(id, startTime)
            // A NULL value becomes "" and a NULL name becomes "Unknown", but a NULL modification
            // id throws.
            EventType.INPUT_START -> InputStartEvent(
                string(EventEntry.COLUMN_INPUT_FIELD), string(EventEntry.COLUMN_INPUT_VALUE) ?: "",
                string(EventEntry.COLUMN_NAME) ?: "Unknown", string(EventEntry.COLUMN_INPUT_MODIFICATION)!!,
                id, startTime, screenshotId, screenshotSize, metadata
            )
            // Same defaults as INPUT_START, plus the duration column that only input-end rows
            // carry.
            EventType.INPUT_END -> InputEndEvent(
                string(EventEntry.COLUMN_INPUT_FIELD), string(EventEntry.COLUMN_INPUT_VALUE) ?: "",
                getLong(getColumnIndexOrThrow(EventEntry.COLUMN_DURATION)), string(EventEntry.COLUMN_NAME) ?: "Unknown",
                string(EventEntry.COLUMN_INPUT_MODIFICATION)!!, id, startTime, screenshotId, screenshotSize, metadata
            )
            // The keystroke comes from the input value column, where FromEventMapper stores
            // keystrokeValue.
            EventType.INPUT_KEYSTROKE -> InputKeystrokeEvent(
                string(EventEntry.COLUMN_INPUT_VALUE) ?: "", string(EventEntry.COLUMN_INPUT_MODIFICATION)!!,
                id, startTime, screenshotId, screenshotSize, metadata
            )
            // The subtype must name a LifecycleAction, such as "FOREGROUND"; any other text makes
            // valueOf throw, and a NULL subtype throws NullPointerException.
            EventType.LIFECYCLE -> LifecycleEvent(LifecycleAction.valueOf(subtype!!), id, startTime)
            EventType.DISPLAY_VIEW -> DisplayViewEvent(id, startTime, screenshotId, screenshotSize, metadata)
            // The fragment's name comes from the shared name column and must not be NULL.
            EventType.FRAGMENT -> FragmentEvent(id, startTime, screenshotId, screenshotSize, metadata, string(EventEntry.COLUMN_NAME)!!)
            // The subtype must be "SHOWN" or "HIDDEN", or valueOf throws.
            EventType.ALERTVIEW -> AlertViewEvent(AlertViewAction.valueOf(subtype!!), id, startTime, screenshotId, screenshotSize, metadata)
            // Only "ON", "OFF" or "UNDEFINED" are accepted in the subtype column.
            EventType.COMPOUND_BUTTON -> CompoundButtonEvent(CompoundButtonAction.valueOf(subtype!!), id, startTime, screenshotId, screenshotSize, metadata)
            // The four keyboard columns are read in x, y, width, height order, the same order
            // FromEventMapper writes them.
            EventType.KEYBOARD_SHOWN -> KeyboardShownEvent(
                KeyboardPosition(
                    int(EventEntry.COLUMN_KEYBOARD_POSITION_X), int(EventEntry.COLUMN_KEYBOARD_POSITION_Y),
                    int(EventEntry.COLUMN_KEYBOARD_WIDTH), int(EventEntry.COLUMN_KEYBOARD_HEIGHT)
                ),
                id, startTime, screenshotId, screenshotSize, metadata
            )
            EventType.KEYBOARD_HIDDEN -> KeyboardHiddenEvent(id, startTime, screenshotId, screenshotSize, metadata)
            else -> GenericEvent(type, id, startTime, screenshotId, screenshotSize, metadata)
        }
    }

    /**
     * Returns a nullable String, so callers choose between a default and !!, and an unknown column
     * name throws IllegalArgumentException.
     */
    private fun Cursor.string(column: String): String? = getString(getColumnIndexOrThrow(column))

    /**
     * Unlike string, it returns a plain Int with no NULL check; the view and keyboard columns are
     * read through it.
     */
    private fun Cursor.int(column: String): Int = getInt(getColumnIndexOrThrow(column))
}
