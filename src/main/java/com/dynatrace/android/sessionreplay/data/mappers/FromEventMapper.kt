/*
 * Flattens any Event into one ContentValues row for the event table. Common columns are written
 * first, then view metadata when it is present, then the columns only its subtype carries.
 * ToEventMapper reads the same columns back, chosen by the stored type name, so any column added
 * here needs a matching read there.
 */
package com.dynatrace.android.sessionreplay.data.mappers

import android.content.ContentValues
import com.dynatrace.android.sessionreplay.data.db.sqlite.contracts.Contract.EventEntry
import com.dynatrace.android.sessionreplay.model.AlertViewEvent
import com.dynatrace.android.sessionreplay.model.CompoundButtonEvent
import com.dynatrace.android.sessionreplay.model.CustomEvent
import com.dynatrace.android.sessionreplay.model.Event
import com.dynatrace.android.sessionreplay.model.FragmentEvent
import com.dynatrace.android.sessionreplay.model.InputEndEvent
import com.dynatrace.android.sessionreplay.model.InputKeystrokeEvent
import com.dynatrace.android.sessionreplay.model.InputStartEvent
import com.dynatrace.android.sessionreplay.model.KeyboardShownEvent
import com.dynatrace.android.sessionreplay.model.LifecycleEvent

/**
 * Writes an event into the columns of the event table; visit_id is added by the DAO.
 */
internal class FromEventMapper : Mapper<Event, ContentValues> {
    override fun map(input: Event) = ContentValues().apply {
        put(EventEntry.COLUMN_EVENT_ID, input.id)
        // The enum name, not its ordinal, is stored; ToEventMapper parses it with
        // EventType.valueOf, so renaming a constant makes existing rows unreadable.
        put(EventEntry.COLUMN_TYPE, input.type.name)
        put(EventEntry.COLUMN_START_TIME, input.startTime.time)
        // The system timestamp column gets the same value as start_time, so both columns are equal
        // for every row written here.
        put(EventEntry.COLUMN_SYSTEM_TIMESTAMP, input.startTime.time)
        put(EventEntry.COLUMN_SCREENSHOT_ID, input.screenshotId)
        put(EventEntry.COLUMN_SCREENSHOT_SIZE, input.screenshotSize)
        // Without metadata the five view columns are left unset and take the column default on
        // insert; ToEventMapper treats a NULL view height as no metadata.
        input.uIMetadata?.let {
            put(EventEntry.COLUMN_VIEW_HEIGHT, it.viewHeight)
            put(EventEntry.COLUMN_VIEW_WIDTH, it.viewWidth)
            put(EventEntry.COLUMN_VIEW_POSITION_X, it.positionX)
            put(EventEntry.COLUMN_VIEW_POSITION_Y, it.positionY)
            // The Boolean is stored as 1 or 0, and ToEventMapper reads any non-zero value as
            // masked.
            put(EventEntry.COLUMN_VIEW_MASKED, it.isMasked)
        }
        // Only the listed subtypes add columns; any other event, such as a gesture or display-view
        // event, writes just the shared ones. Custom, fragment and input events share the name
        // column, and action-based events store their action's constant name in the subtype
        // column.
        when (input) {
            is CustomEvent -> put(EventEntry.COLUMN_NAME, input.name)
            is FragmentEvent -> put(EventEntry.COLUMN_NAME, input.fragmentName)
            is LifecycleEvent -> put(EventEntry.COLUMN_EVENT_SUBTYPE, input.action.name)
            is AlertViewEvent -> put(EventEntry.COLUMN_EVENT_SUBTYPE, input.action.name)
            is CompoundButtonEvent -> put(EventEntry.COLUMN_EVENT_SUBTYPE, input.action.name)
            is InputStartEvent -> {
                // On read, a NULL input value becomes "" and a NULL name becomes "Unknown", while
                // the modification id must not be NULL.
                put(EventEntry.COLUMN_INPUT_FIELD, input.field)
                put(EventEntry.COLUMN_INPUT_VALUE, input.value)
                put(EventEntry.COLUMN_NAME, input.name)
                put(EventEntry.COLUMN_INPUT_MODIFICATION, input.modificationId)
            }
            is InputEndEvent -> {
                put(EventEntry.COLUMN_INPUT_FIELD, input.field)
                put(EventEntry.COLUMN_INPUT_VALUE, input.value)
                // Duration is written only for InputEndEvent, which is also the only event read
                // back with a duration.
                put(EventEntry.COLUMN_DURATION, input.duration)
                put(EventEntry.COLUMN_NAME, input.name)
                put(EventEntry.COLUMN_INPUT_MODIFICATION, input.modificationId)
            }
            is InputKeystrokeEvent -> {
                // The keystroke goes into the input value column; no field or name is written for
                // it.
                put(EventEntry.COLUMN_INPUT_VALUE, input.keystrokeValue)
                put(EventEntry.COLUMN_INPUT_MODIFICATION, input.modificationId)
            }
            is KeyboardShownEvent -> input.keyboardPosition.let {
                put(EventEntry.COLUMN_KEYBOARD_POSITION_X, it.x)
                put(EventEntry.COLUMN_KEYBOARD_POSITION_Y, it.y)
                put(EventEntry.COLUMN_KEYBOARD_WIDTH, it.width)
                put(EventEntry.COLUMN_KEYBOARD_HEIGHT, it.height)
            }
            else -> {}
        }
    }
}
